/*
 * Upload state for the phoneObtained stage that also holds a country code.
 */
package app.analytics

import app.upload.UploadState

internal class PhoneObtainedEvent(
    val countryCode: String,
) : UploadState("phoneObtained")

/*
 * An upload status that also carries a count of attempts.
 */
package app.analytics

import app.upload.UploadState

internal class PhoneAttemptsUploadState(status: String, val attempts: Int) : UploadState(status)

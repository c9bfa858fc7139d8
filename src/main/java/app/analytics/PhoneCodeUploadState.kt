/*
 * An upload status that also carries a code as text.
 */
package app.analytics

import app.upload.UploadState

internal class PhoneCodeUploadState(status: String, val code: String) : UploadState(status)

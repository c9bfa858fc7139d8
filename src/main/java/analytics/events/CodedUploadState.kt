/*
 * An upload status that also carries a numeric code, which may be null.
 */
package analytics.events

import app.upload.UploadState

internal class CodedUploadState(status: String, val code: Int?) : UploadState(status)

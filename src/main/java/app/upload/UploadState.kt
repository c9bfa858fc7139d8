package app.upload

/** Upload status reported by analytics events. */
internal open class UploadState(val status: String)

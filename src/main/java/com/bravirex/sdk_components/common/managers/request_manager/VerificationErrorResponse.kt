/*
 * Both fields are optional, so any JSON object parses; any other text yields null instead of
 * throwing.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The server's error body: {"code","message"}. */
@Serializable
data class VerificationErrorResponse(val code: String? = null, val message: String? = null)

/**
 * ignoreUnknownKeys lets bodies with extra fields still parse.
 */
private val errorParser = Json { ignoreUnknownKeys = true }

/** Reads the error body out of a ktor ResponseException message (`... Text: "<body>"`) or out of the body itself; null when it holds none. */
fun String?.toVerificationErrorResponse(): VerificationErrorResponse? {
    // For `x Text: "{...}"` the text after the marker, minus the final quote, is kept; text
    // without the marker is used whole.
    val body = this?.substringAfter("Text: \"", this)?.removeSuffix("\"") ?: return null
    return runCatching { errorParser.decodeFromString(VerificationErrorResponse.serializer(), body) }.getOrNull()
}

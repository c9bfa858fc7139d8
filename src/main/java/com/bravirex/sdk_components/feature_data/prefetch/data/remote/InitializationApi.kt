/*
 * Starts an SDK session by posting an init request to the host's fixed init path and decoding the
 * answer. InitRequest is encoded by hand with the given Json, and the response text is read once.
 * The status then picks the branch. A 2xx status decodes an InitResponse, and any other status
 * becomes a Failure built from the status code and the parsed error body. Anything thrown along
 * the way becomes a Failure through toFailure.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.toVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.prefetch.Consent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import result.ApiResult
import result.ErrorKind
import result.toFailure

/**
 * Null fields are still encoded as the key with a null value unless the given Json drops them.
 */
@Serializable
data class InitRequest(
    val clientId: String?,
    val flowId: String?,
    val metadata: JsonElement?,
    val configurationId: String?,
    val encryptionConfigurationId: String?,
)

/**
 * Only token, room and name are required. A success body missing any of them fails to decode, and
 * the catch turns that into a Failure.
 */
@Serializable
data class InitResponse(
    val token: String,
    val room: String,
    val name: String,
    val apiKey: String? = null,
    val config: ConfigResponse? = null,
    val consents: List<Consent>? = null,
    val biometric: BiometryType? = null,
)

/** [environment] is an Environment name. */
@Serializable
data class ConfigResponse(
    val environment: String? = null,
    val loggingEnabled: Boolean = false,
    val language: String? = null,
)

/** POST https://<host>/v1/sdk/init, made before any config is held, hence the absolute URL. */
class InitializationApi(private val client: HttpClient, private val parser: Json) {

    suspend fun initialize(host: String, request: InitRequest): ApiResult<InitResponse> = try {
        val response = client.post("https://$host/v1/sdk/init") {
            // Turns off Ktor's exception for non-2xx answers, so error statuses reach the status
            // check together with their body.
            expectSuccess = false
            setBody(TextContent(parser.encodeToString(InitRequest.serializer(), request), ContentType.Application.Json))
        }
        // Read before branching because both the success decode and the error mapping need the
        // text.
        val body = response.bodyAsText()
        if (response.status.isSuccess()) {
            ApiResult.Success(parser.decodeFromString(InitResponse.serializer(), body))
        } else {
            // The status value and the error body parsed from the text together choose the
            // ErrorKind.
            ApiResult.Failure(ErrorKind.fromStatus(response.status.value, body.toVerificationErrorResponse()))
        }
    } catch (t: Throwable) {
        // Network, encoding and decoding errors all end here rather than escaping to the caller.
        t.toFailure()
    }
}

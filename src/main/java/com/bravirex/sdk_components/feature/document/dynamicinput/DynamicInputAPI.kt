/*
 * Fetches a locale's label map from a fixed absolute URL and posts a user's dynamic input for a
 * verification, both through the injected Ktor HttpClient. Each method builds its request with a
 * JSON content type, decodes the response body and wraps the value in ApiResult.Success. Thrown
 * errors are sorted by exception type into ErrorKind values, and HTTP error responses are
 * converted from their status code and parsed message. The two methods share no state, so they can
 * be called in any order. Unlike the labels URL, the update path has no scheme or host.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.managers.request_manager.toVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import result.ApiResult
import result.ErrorKind

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.takeFrom

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every error thrown by either request, except the caller's cancellation, ends as an
 * ApiResult.Failure instead of escaping to the caller.
 */
internal class DynamicInputAPI(private val client: HttpClient){

    /**
     * The locale goes into the path as given, so "en" requests .../dynamicinputs/en.json. The body
     * must decode as a flat string-to-string map, so a value that is not a string makes decoding
     * throw, and that error goes through the same catch.
     */
    suspend fun getLocalizedLabels(locale: String): ApiResult<Map<String, String>> {
        val url = "https://i18n.sdk.example/dynamicinputs/$locale.json"
        return try {
            val response = client.request {
                method = HttpMethod.Get
                url {
                    takeFrom(url)
                }
                contentType(ContentType.Application.Json)
            }
            val mapLabel = response.body<Map<String, String>>()
            ApiResult.Success(mapLabel)
        } catch (t: Throwable) {
            // Only the listed network exceptions get their own kind, and cancellation is rethrown.
            // Everything else maps to Unknown.
            when (t) {
                is ResponseException -> {
                    // The numeric code, for example 404, picks the ErrorKind together with the
                    // message parsed by toVerificationErrorResponse.
                    val status = t.response.status.value
                    // The throwable field receives the exception's message text, not the exception
                    // object.
                    ApiResult.Failure(
                        ErrorKind.fromStatus(
                            status = status,
                            error = t.message.toVerificationErrorResponse()
                        ),
                        throwable = t.message
                    )
                }

                is UnknownHostException -> ApiResult.Failure(ErrorKind.NoInternet)
                is HttpRequestTimeoutException -> ApiResult.Failure(ErrorKind.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ErrorKind.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ErrorKind.SocketTimeout)
                // A cancelled caller stays cancelled.
                is CancellationException -> throw t
                else -> ApiResult.Failure(ErrorKind.Unknown)
            }
        }

    }

    /**
     * The group number is copied into the request body unchanged.
     */
    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        group: Int
    ): ApiResult<Unit> {
        // The same id goes into both the URL and the body, so the two always name the same input
        // type.
        val inputId = VerificationType.DYNAMIC_USER_INPUT.id
        val url = "verifications/$verificationId/inputs/$inputId"
        return try {
            // Decoding to Unit discards any response content, so success means only that no
            // exception was thrown.
            val response: Unit = client.request {
                method = HttpMethod.Post
                url {
                    takeFrom(url)
                }
                contentType(ContentType.Application.Json)

                // The wrapper adds the verification id, input id and group around the caller's
                // request; it is @Serializable, so it can be written as JSON.
                setBody(
                    DynamicInputUploadRequestBody(
                        inputId = inputId,
                        verificationId = verificationId,
                        data = request,
                        group = group
                    )
                )
            }.body()
            ApiResult.Success(response)
        } catch (t: Throwable) {
            // This mapping is identical to the one in getLocalizedLabels, so both calls report
            // errors the same way.
            when (t) {
                is ResponseException -> {
                    val status = t.response.status.value
                    ApiResult.Failure(
                        kind = ErrorKind.fromStatus(
                            status = status,
                            error = t.message.toVerificationErrorResponse()
                        ),
                        throwable = t.message
                    )
                }

                is UnknownHostException -> ApiResult.Failure(ErrorKind.NoInternet)
                is HttpRequestTimeoutException -> ApiResult.Failure(ErrorKind.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ErrorKind.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ErrorKind.SocketTimeout)
                // A cancelled caller stays cancelled.
                is CancellationException -> throw t
                else -> ApiResult.Failure(ErrorKind.Unknown)
            }
        }
    }
}

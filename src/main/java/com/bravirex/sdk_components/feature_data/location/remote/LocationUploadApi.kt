package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.managers.request_manager.toVerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult
import result.ErrorKind
import java.net.UnknownHostException

/** POSTs the location input of a verification; errors end as ApiResult.Failure. */
internal class LocationUploadApi(private val client: HttpClient) {

    suspend fun upload(verificationId: String?, data: LocationUploadData, forceUpload: Boolean): ApiResult<Unit> {
        val inputId = VerificationType.LOCATION_INTELLIGENCE.id
        return try {
            client.post("verifications/$verificationId/inputs/$inputId") {
                contentType(ContentType.Application.Json)
                setBody(LocationUploadRequestBody(inputId = inputId, data = data, forceUpload = forceUpload))
            }
            ApiResult.Success(Unit)
        } catch (t: Throwable) {
            when (t) {
                is ResponseException -> ApiResult.Failure(
                    ErrorKind.fromStatus(t.response.status.value, t.message.toVerificationErrorResponse())
                )
                is UnknownHostException -> ApiResult.Failure(ErrorKind.NoInternet)
                is HttpRequestTimeoutException -> ApiResult.Failure(ErrorKind.RequestTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ErrorKind.ConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ErrorKind.SocketTimeout)
                else -> ApiResult.Failure(ErrorKind.Unknown)
            }
        }
    }
}

/*
 * Posts the location input as JSON to the verification's input endpoint. The body wraps the fix
 * together with the location-intelligence input id and the forceUpload flag. uploadResult turns
 * the HTTP outcome into an ApiResult.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import document.uploadResult
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import result.ApiResult

/** POSTs the location input of a verification; errors end as ApiResult.Failure. */
internal class LocationUploadApi(private val client: HttpClient) {

    suspend fun upload(verificationId: String?, data: LocationUploadData, forceUpload: Boolean): ApiResult<Unit> {
        // The same id names the input both in the URL path and in the JSON body.
        val inputId = VerificationType.LOCATION_INTELLIGENCE.id
        return uploadResult {
            // A null verificationId is interpolated into the path as the text null.
            client.post("verifications/$verificationId/inputs/$inputId") {
                contentType(ContentType.Application.Json)
                setBody(LocationUploadRequestBody(inputId = inputId, data = data, forceUpload = forceUpload))
            }
        }
    }
}

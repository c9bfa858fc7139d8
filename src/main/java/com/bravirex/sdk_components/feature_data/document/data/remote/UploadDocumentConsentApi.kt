/*
 * Sends a document consent as a JSON POST to the document-consent input of a verification, and
 * returns the outcome as an ApiResult through uploadResult.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.models.clean.prefetch.Consent
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import document.uploadResult
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import result.ApiResult

/** Uploads the signed consent as JSON. */
class UploadDocumentConsentApi(private val client: HttpClient) {
    internal suspend fun upload(verificationId: String?, consent: Consent, signedAt: String): ApiResult<Unit> {
        val inputId = VerificationType.DOCUMENT_CONSENT.id
        return uploadResult {
            // With verificationId v1, the path is verifications/v1/inputs/document-consent.
            client.post("verifications/$verificationId/inputs/$inputId") {
                contentType(ContentType.Application.Json)
                // The body repeats the input id next to the consent id and the signedAt string,
                // which is sent as given.
                setBody(buildJsonObject {
                    put("inputId", inputId)
                    put("id", consent.id)
                    put("signedAt", signedAt)
                })
            }
        }
    }
}

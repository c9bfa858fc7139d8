/*
 * Thin wrapper over the shared uploadPage call. It fixes the input id to "custom-document" and
 * passes the client, the Json and the page straight through. verificationId may be null and is
 * forwarded unchanged.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import document.uploadPage
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import result.ApiResult

/** Uploads one page of a custom document as multipart (JSON "data" + image "media"). */
class CustomDocUploadApi(private val client: HttpClient, private val json: Json) {
    internal suspend fun upload(verificationId: String?, docPageStep: DocPageStep<CustomDoc>): ApiResult<Unit> =
        client.uploadPage(json, VerificationType.CUSTOM_DOCUMENT.id, verificationId, docPageStep)
}

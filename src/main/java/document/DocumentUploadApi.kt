/*
 * Uploads a captured document page to a verification input as a multipart form. DocumentUploadApi
 * fixes the input to document photo. uploadPage builds the JSON metadata and sends it with the
 * image file via postMultipart. uploadResult then maps the answer to an ApiResult.
 */
package document

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import result.ApiResult

/** Uploads one document page as multipart (JSON "data" + image "media"). */
class DocumentUploadApi(private val client: HttpClient, private val json: Json) {
    /**
     * Sends to the document-photo input; other callers of uploadPage may name a different input
     * id.
     */
    internal suspend fun upload(verificationId: String?, docPageStep: DocPageStep<*>): ApiResult<Unit> =
        client.uploadPage(json, VerificationType.DOCUMENT_PHOTO.id, verificationId, docPageStep)
}

/** Sends the page's image with its step, document type and side to the given input. */
internal suspend fun HttpClient.uploadPage(
    json: Json,
    inputId: String,
    verificationId: String?,
    docPageStep: DocPageStep<*>,
): ApiResult<Unit> {
    // The keys are inputId, step, type and side. type is the document's id, and side is the text
    // given in the page.
    val data = buildJsonObject {
        put("inputId", inputId)
        put("step", docPageStep.stepName)
        put("type", docPageStep.doc.doc.id)
        put("side", docPageStep.doc.side)
    }
    // The file is read inside uploadResult, so a missing or unreadable path ends as a Failure
    // instead of throwing.
    return uploadResult {
        postMultipart(
            "verifications/$verificationId/inputs/$inputId",
            json.encodeToString(JsonObject.serializer(), data),
            File(docPageStep.doc.path)
        )
    }
}

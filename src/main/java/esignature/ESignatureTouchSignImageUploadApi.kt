/*
 * Posts the touch-signature image as a multipart form to the e-signature input of a verification,
 * and maps the answer through uploadResult.
 */
package esignature

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import document.postMultipart
import document.uploadResult
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import result.ApiResult

/** Uploads the touch-signature image as multipart (JSON "data" + image "media"). */
class ESignatureTouchSignImageUploadApi(private val client: HttpClient, private val json: Json) {
    /**
     * verificationId goes into the path as given, so null becomes the text null.
     */
    internal suspend fun upload(verificationId: String?, path: String): ApiResult<Unit> {
        val inputId = VerificationType.ESIGNATURE.id
        // Unlike document pages, the JSON part carries only the input id.
        val data = buildJsonObject { put("inputId", inputId) }
        // The file is read inside uploadResult, so a missing or unreadable path becomes a Failure.
        return uploadResult {
            client.postMultipart(
                "verifications/$verificationId/inputs/$inputId",
                json.encodeToString(JsonObject.serializer(), data),
                File(path)
            )
        }
    }
}

/*
 * Holds the shared upload steps: uploadResult runs a request and maps it to ApiResult<Unit>, and
 * postMultipart builds the two-part form those requests send. Callers pass the postMultipart call
 * as uploadResult's block, so errors from building the form end up in the same Failure path as
 * network errors.
 */
package document

import com.bravirex.sdk_components.common.managers.request_manager.toVerificationErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.defaultForFile
import io.ktor.http.isSuccess
import java.io.File
import result.ApiResult
import result.ErrorKind
import result.toFailure

/** Sends a request and maps its answer: 2xx to Success, any other status or failure to Failure. */
internal suspend fun uploadResult(request: suspend () -> HttpResponse): ApiResult<Unit> = try {
    // A client set to throw on non-2xx still yields its response here. Error statuses therefore
    // map through ErrorKind with their body instead of going to the generic catch.
    val response = try { request() } catch (e: ResponseException) { e.response }
    if (response.status.isSuccess()) ApiResult.Success(Unit)
    else ApiResult.Failure(ErrorKind.fromStatus(response.status.value, response.bodyAsText().toVerificationErrorResponse()))
} catch (t: Throwable) {
    // Any other throw, including an IO error while reading the file, becomes a Failure via
    // toFailure.
    t.toFailure()
}

/** POSTs a multipart form: the JSON part "data" and the file part "media". */
internal suspend fun HttpClient.postMultipart(url: String, data: String, file: File): HttpResponse =
    submitFormWithBinaryData(url, formData {
        // The data part is declared as JSON so the server reads it as structured metadata.
        append("data", data, Headers.build { append(HttpHeaders.ContentType, ContentType.Application.Json.toString()) })
        // The whole file is read into memory before sending.
        append("media", file.readBytes(), Headers.build {
            // The content type is chosen from the file's extension.
            append(HttpHeaders.ContentType, ContentType.defaultForFile(file).toString())
            // The disposition carries only the file name, never the directory path.
            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
        })
    })

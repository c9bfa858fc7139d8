/*
 * Holds the shared HTTP client and JSON parser for video KYC uploads.
 */
package videokyc

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class VideoKycUploadApi(private val client: HttpClient, private val json: Json)

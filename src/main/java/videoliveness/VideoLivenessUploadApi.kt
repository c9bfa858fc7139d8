/*
 * Holds the shared HTTP client and JSON parser for video liveness uploads.
 */
package videoliveness

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class VideoLivenessUploadApi(private val client: HttpClient, private val json: Json)

/*
 * Holds the shared HTTP client and JSON parser for selfie uploads.
 */
package selfie

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class SelfieUploadApi(private val client: HttpClient, private val json: Json)

/*
 * Declares a class that holds a Ktor HttpClient and a kotlinx Json instance as private properties.
 */
package voiceliveness

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class VoiceLivenessUploadApi(private val client: HttpClient, private val json: Json)

/*
 * Holds a ktor HttpClient and a Json, both private and set at construction.
 */
package com.bravirex.sdk_components.common.api

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class TranslationsApi(private val client: HttpClient, private val json: Json)

/*
 * Builds a new ktor client on the CIO engine each time httpClient is called, and the shared Json
 * decodes the bodies.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import app.prefetch.PrefetchDataHolder
import managers.UrlManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ApiRequestManager(
    private val urlManager: UrlManager,
    private val json: Json,
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    /** The REST client: JSON bodies, base URL of the environment and the session token, read per request. */
    fun httpClient(): HttpClient = HttpClient(CIO) {
        // Non-2xx replies throw a ResponseException, whose message toVerificationErrorResponse can
        // parse.
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        defaultRequest {
            url(urlManager.baseUrl())
            // Until data has been prefetched, requests go out without an Authorization header.
            prefetchDataHolder.getPrefetchedDataOrNull()?.token?.let { bearerAuth(it) }
        }
    }
}

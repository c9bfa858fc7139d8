/*
 * Wraps an HttpClient in a class that declares no methods of its own.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import io.ktor.client.HttpClient

class EmailProcessApi(private val client: HttpClient)

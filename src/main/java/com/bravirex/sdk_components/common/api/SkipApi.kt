/*
 * Holds a ktor HttpClient, private and set at construction.
 */
package com.bravirex.sdk_components.common.api

import io.ktor.client.HttpClient

class SkipApi(private val client: HttpClient)

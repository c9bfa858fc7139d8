/*
 * Serializable country entry; both code and name must be present to decode.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(val code: String, val name: String)

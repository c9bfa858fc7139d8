/*
 * Serializable label and value pair; both must be present to decode.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class Options(val label: String, val value: String)

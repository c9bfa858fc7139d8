/*
 * Optional error text and count of attempts left, each null when the payload omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorDetails(
    val text: String? = null,
    val attemptsLeft: Int? = null,
)

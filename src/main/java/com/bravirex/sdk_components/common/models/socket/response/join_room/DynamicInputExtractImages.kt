/*
 * Serializable front and back image URLs; both may be null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputExtractImages(
    val frontUrl: String?,
    val backUrl: String? = null,
)

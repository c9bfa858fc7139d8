/*
 * Serializable document field where only id must be present; other properties default to null, and
 * required to false.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class DocumentFields(
    val id: String,
    val value: String? = null,
    val label: String? = null,
    val required: Boolean = false,
    val dynamicInputRequired: String? = null,
    val type: String? = null,
    val options: List<Options>? = null,
    val regex: String? = null,
)

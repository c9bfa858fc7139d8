/*
 * Serializable flag; required becomes false when the field is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class AcceptanceCriteria(val required: Boolean = false)

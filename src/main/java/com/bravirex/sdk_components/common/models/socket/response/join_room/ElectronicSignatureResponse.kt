/*
 * Pairs optional signature templates with acceptance criteria, and either one stays null when its
 * key is missing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key templates fills electronicSignatureTemplatesResponse.
 */
@Serializable
internal data class ElectronicSignatureResponse(
    @SerialName("templates")
    val electronicSignatureTemplatesResponse: ElectronicSignatureTemplatesResponse? = null,
    val acceptanceCriteria: AcceptanceCriteria? = null,
)

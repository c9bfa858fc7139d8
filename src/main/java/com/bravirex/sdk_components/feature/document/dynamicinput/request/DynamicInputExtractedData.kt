/*
 * Holds six values that kotlinx.serialization encodes under their property names, since being
 * private does not keep them out of the JSON. Used as the map values of DynamicInputUpdateRequest.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputExtractedData(
    private val value: String,
    private val oldValue: String,
    private val modified: Boolean,
    private val required: Boolean,
    private val dynamicInputRequired: Boolean?,
    private val label: String,
)

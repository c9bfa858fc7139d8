package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are "skipped" and "fields", not the Kotlin property names. Renaming the properties
 * leaves the JSON unchanged.
 */
@Serializable
data class DynamicInputUpdateRequest(
    @SerialName("skipped") val isDynamicInputRequired: Boolean,
    @SerialName("fields") val data: Map<String, DynamicInputExtractedData>,
    val type: String,
)

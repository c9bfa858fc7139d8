package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key of data is "fields", not the Kotlin property name. Renaming the property leaves the
 * JSON unchanged.
 */
@Serializable
data class DynamicInputUpdateRequest(
    val skipped: Boolean,
    @SerialName("fields") val data: Map<String, DynamicInputExtractedData>,
    val type: String,
)

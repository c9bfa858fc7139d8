package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys differ from property names: isDynamicInputRequired is written as "skipped", data as
 * "fields".
 */
@Serializable
internal data class DynamicInputUpdateRequestBody(
    @SerialName("skipped")
    val isDynamicInputRequired: Boolean,
    @SerialName("fields")
    val data: Map<String, DynamicInputExtractedData>,
    val type: String
)

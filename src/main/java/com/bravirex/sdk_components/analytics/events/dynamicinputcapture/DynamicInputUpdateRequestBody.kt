package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key of data differs from its property name: it is written as "fields".
 */
@Serializable
internal data class DynamicInputUpdateRequestBody(
    val skipped: Boolean,
    @SerialName("fields")
    val data: Map<String, DynamicInputExtractedData>,
    val type: String
)

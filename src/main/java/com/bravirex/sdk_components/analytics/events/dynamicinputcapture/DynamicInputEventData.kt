/*
 * Serializable payload pairing raw JSON upload state with the dynamic input update request,
 * written under the wire key "requestBody".
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class DynamicInputEventData(
    val uploadState: JsonElement,
    @SerialName("requestBody")
    val requestData: DynamicInputUpdateRequestBody
)

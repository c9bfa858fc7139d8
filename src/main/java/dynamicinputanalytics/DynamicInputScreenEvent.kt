/*
 * Builds the dynamicInput analytics event, pairing the screen's upload state with the request body
 * that was sent. createEventData serializes the state to a JsonElement and places it beside the
 * body in DynamicInputEventData. The base class is given that type's serializer.
 */
package dynamicinputanalytics

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputEventData
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import kotlinx.serialization.json.Json

internal class DynamicInputScreenEvent(
    private val state: DynamicInputFragment.ScreenState,
    private val requestBody: DynamicInputUpdateRequestBody,
) : AnalyticsEvent<DynamicInputEventData>(eventName = "dynamicInput", eventDataSerializer = DynamicInputEventData.serializer()) {
    /**
     * Uses the default Json instance, so state fields still at their default values are left out
     * of the element.
     */
    override fun createEventData(): DynamicInputEventData = DynamicInputEventData(
        uploadState = Json.encodeToJsonElement(DynamicInputFragment.ScreenState.serializer(), state),
        requestData = requestBody
    )
}

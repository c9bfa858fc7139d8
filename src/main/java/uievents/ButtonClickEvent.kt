/*
 * Defines an analytics event named "buttonClick" whose JSON payload records the click type, the
 * screen and the button.
 */
package uievents

import analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ButtonClickEvent(
    private val type: ClickEventType,
    private val screenName: String,
    private val buttonName: String,
) : AnalyticsEvent<JsonObject>(eventName = "buttonClick", eventDataSerializer = JsonObject.serializer()) {
    /**
     * Example payload: {"type":"click","screen":"home","button":"next"}.
     */
    override fun createEventData(): JsonObject = buildJsonObject {
        put("type", type.name)
        put("screen", screenName)
        put("button", buttonName)
    }
}

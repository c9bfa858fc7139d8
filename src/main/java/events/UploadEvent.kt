/*
 * Builds the documentUpload analytics event, recording the action name, the step and the document
 * JSON.
 */
package events

import actions.UploadAction
import analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UploadEvent(
    private val action: UploadAction,
    private val stepName: String,
    private val document: JsonObject,
) : AnalyticsEvent<JsonObject>(eventName = "documentUpload", eventDataSerializer = JsonObject.serializer()) {
    /**
     * The keys are action, step and document. document is nested as a JSON object, not as a
     * string.
     */
    override fun createEventData(): JsonObject = buildJsonObject {
        put("action", action.name)
        put("step", stepName)
        put("document", document)
    }
}

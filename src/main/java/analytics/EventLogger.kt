/*
 * Builds each event's data at send time and passes the resulting JSON to the socket manager held
 * by DependencyContainer.
 */
package analytics

import di.DependencyContainer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** Sends analytics events on the stats socket as {"name", "data"}. */
internal object EventLogger {
    fun send(event: AnalyticsEvent<*>) {
        DependencyContainer.appModule.socketManager.sendAnalytics(event.eventName, event.toJson())
    }

    /**
     * The data is encoded to a string and parsed again, so it nests as an object rather than as a
     * quoted string.
     */
    private fun <T> AnalyticsEvent<T>.toJson(): JSONObject = JSONObject()
        .put("name", eventName)
        .put("data", JSONObject(Json.encodeToString(eventDataSerializer, createEventData())))
}

/*
 * Wraps a screen name and a navigation state in an analytics event named "navigation". The base
 * class gets that name and a serializer for the payload, and createEventData builds the payload
 * from the two stored fields.
 */
package app.analytics.navigation

import com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import analytics.AnalyticsEvent
import kotlinx.serialization.serializer

internal class NavigationAnalyticsEvent(
    private val currentScreen: String,
    private val navigationState: NavigationState
) : AnalyticsEvent<NavigationAnalyticsEventData>(
    eventName = ANALYTICS_EVENT_NAME,
    eventDataSerializer = serializer<NavigationAnalyticsEventData>()
) {
    /**
     * getTabs is called here rather than in the constructor, so the tabs are read when the data is
     * created.
     */
    override fun createEventData(): NavigationAnalyticsEventData {
        return NavigationAnalyticsEventData(
            path = currentScreen,
            tabs = navigationState.getTabs()
        )
    }

    private companion object {
        private const val ANALYTICS_EVENT_NAME = "navigation"
    }
}

/*
 * Navigation event data: the current path and the list of tabs.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class NavigationAnalyticsEventData(
    val path: String,
    val tabs: List<String>
)

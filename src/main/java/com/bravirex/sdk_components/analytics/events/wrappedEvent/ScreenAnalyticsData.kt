/*
 * Serializable width and height pair of integers, with no range check on either value.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
public class ScreenAnalyticsData(
    private val width: Int,
    private val height: Int
)

/*
 * Serializable holder of a name and version; neither has a default, so both are required when
 * decoding.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
public class OSAnalyticsData(
    private val name: String,
    private val version: String,
)

/*
 * Serializable holder of a name and model; its private constructor properties are still encoded.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
public class DeviceAnalyticsData(
    private val name: String,
    private val model: String
)

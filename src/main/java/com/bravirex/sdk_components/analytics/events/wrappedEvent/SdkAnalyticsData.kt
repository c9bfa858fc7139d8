/*
 * Serializable holder of a type and version string; neither has a default, so both are required
 * when decoding.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
public class SdkAnalyticsData(
    private val type: String,
    private val version: String
)

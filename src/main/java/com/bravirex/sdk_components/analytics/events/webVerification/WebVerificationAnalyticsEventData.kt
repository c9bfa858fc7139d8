/*
 * Carries an upload state as an arbitrary JSON element, which kotlinx.serialization encodes as is.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public class WebVerificationAnalyticsEventData(
    private val uploadState: JsonElement
)

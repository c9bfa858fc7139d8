package com.bravirex.sdk_components.featue_common.analyticsMapper

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the mandatory Json Instance
 * We are declaring two properties Json.ignoreUnknownKeys and Json.isLenient
 */
private val AnalyticsJsonBuilderConfig: JsonBuilder.() -> Unit = {
    this.apply {
        // Unmatched JSON fields are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // Accepts unquoted keys and string values.
        isLenient = true
    }
}

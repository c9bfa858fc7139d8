/*
 * Email verification event data: a status and an HTTP code that may be null.
 */
package com.bravirex.sdk_components.analytics.events.email

import kotlinx.serialization.Serializable

@Serializable
internal data class EmailVerificationAnalyticsEventData(
    val status: String,
    val httpCode: Int?
)

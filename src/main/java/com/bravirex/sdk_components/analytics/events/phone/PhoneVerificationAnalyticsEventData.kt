/*
 * Phone verification event data: a status, with code and attempts each nullable.
 */
package com.bravirex.sdk_components.analytics.events.phone

import kotlinx.serialization.Serializable

@Serializable
internal data class PhoneVerificationAnalyticsEventData(
    val status: String,
    val code: String?,
    val attempts: Int?
)

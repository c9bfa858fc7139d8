package app.analytics

import app.upload.AnalyticsEvent

/**
 * Pairs the country code with the "phoneObtained" event name.
 */
internal class PhoneObtainedEvent(
    val countryCode: String,
) : AnalyticsEvent("phoneObtained")

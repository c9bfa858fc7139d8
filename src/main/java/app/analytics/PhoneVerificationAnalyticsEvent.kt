/*
 * Turns a phone upload state into the data of a phoneVerification analytics event. Only the fields
 * that the state's subtype carries are filled in.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.upload.UploadState
import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData
import kotlinx.serialization.serializer

internal class PhoneVerificationAnalyticsEvent(
    private val uploadState: UploadState,
) : AnalyticsEvent<PhoneVerificationAnalyticsEventData>(
    "phoneVerification",
    serializer<PhoneVerificationAnalyticsEventData>(),
) {
    /**
     * The when checks can smart cast because uploadState is a private val. A PhoneObtainedEvent
     * yields (status, countryCode, null), a PhoneAttemptsUploadState yields (status, null,
     * attempts), and any other state yields nulls after the status.
     */
    override fun createEventData(): PhoneVerificationAnalyticsEventData = PhoneVerificationAnalyticsEventData(
        uploadState.status,
        when (uploadState) {
            is PhoneObtainedEvent -> uploadState.countryCode
            is PhoneCodeUploadState -> uploadState.code
            else -> null
        },
        when (uploadState) {
            is PhoneAttemptsUploadState -> uploadState.attempts
            else -> null
        },
    )
}

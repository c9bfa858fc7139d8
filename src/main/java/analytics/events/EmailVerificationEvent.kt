/*
 * Builds the analytics payload for the emailVerification event from an upload state, recording its
 * status and, only when the state is a CodedUploadState, its code as the HTTP code.
 */
package analytics.events

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import kotlinx.serialization.serializer
import app.upload.UploadState

internal class EmailVerificationEvent(private val uploadState: UploadState) :
    AnalyticsEvent<EmailVerificationAnalyticsEventData>(
        eventName = "emailVerification",
        eventDataSerializer = serializer<EmailVerificationAnalyticsEventData>()
    ) {

    override fun createEventData(): EmailVerificationAnalyticsEventData {
        // Any other kind of state gives a null httpCode.
        val httpCode = (uploadState as? CodedUploadState)?.code
        return EmailVerificationAnalyticsEventData(
            status = uploadState.status,
            httpCode = httpCode
        )
    }
}

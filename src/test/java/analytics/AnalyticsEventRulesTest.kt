/*
 * Checks the JSON that EventLogger's private toJson builds for several analytics events, reaching
 * that method through reflection and comparing its name and data as one compact string. Email
 * verification events fill httpCode only when built from a coded state. Phone verification events
 * fill code or attempts depending on which state subtype they wrap. A navigation event reads its
 * tabs list when the JSON is built, not when the event is created. The expected strings rely on
 * the data keys coming out in the order toJson puts them in.
 */
package analytics

import testsupport.SteeredHttp
import testsupport.await
import testsupport.container
import testsupport.session
import analytics.AnalyticsEvent
import analytics.EventLogger
import analytics.events.*
import app.analytics.*
import app.analytics.navigation.NavigationAnalyticsEvent
import app.upload.UploadState
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventRulesTest {
    /** "name: data" of the message EventLogger builds for the stats socket (its private toJson). */
    private fun wire(event: AnalyticsEvent<*>): String {
        // EventLogger is passed as the receiver because it is a Kotlin object, and the private
        // toJson must first be made accessible.
        val json = EventLogger::class.java.getDeclaredMethod("toJson", AnalyticsEvent::class.java)
            .apply { isAccessible = true }.invoke(EventLogger, event) as JSONObject
        return json.getString("name") + ": " + json.getJSONObject("data")
    }

    @Test
    fun emailVerificationCarriesHttpCodeOnlyForACodedState() {
        // A CodedUploadState puts its code in httpCode, while a plain UploadState still writes the
        // key with JSON null.
        assertEquals("""emailVerification: {"status":"failed","httpCode":409}""", wire(EmailVerificationEvent(CodedUploadState("failed", 409))))
        assertEquals("""emailVerification: {"status":"sent","httpCode":null}""", wire(EmailVerificationEvent(UploadState("sent"))))
    }

    @Test
    fun phoneVerificationCarriesCountryCodeOrCodeAndAttemptsOnlyForTheAttemptsState() {
        // Strips the event name so that each assertion compares only the data object.
        fun data(state: UploadState) = wire(PhoneVerificationAnalyticsEvent(state)).removePrefix("phoneVerification: ")
        // Both the phone-obtained event and a PhoneCodeUploadState fill "code"; only
        // PhoneAttemptsUploadState fills "attempts", and a plain UploadState leaves both null.
        assertEquals("""{"status":"phoneObtained","code":"+44","attempts":null}""", data(PhoneObtainedEvent("+44")))
        assertEquals("""{"status":"codeSent","code":"1234","attempts":null}""", data(PhoneCodeUploadState("codeSent", "1234")))
        assertEquals("""{"status":"retry","code":null,"attempts":3}""", data(PhoneAttemptsUploadState("retry", 3)))
        assertEquals("""{"status":"done","code":null,"attempts":null}""", data(UploadState("done")))
    }

    @Test
    fun navigationReadsTheTabsWhenTheDataIsBuilt() {
        val tabs = mutableListOf("documents")
        val event = NavigationAnalyticsEvent("DocumentFragment", NavigationState(tabs))
        // "selfie" is added after the event is built and still shows up, so the event keeps the
        // list itself rather than a copy.
        tabs += "selfie"
        assertEquals("""navigation: {"path":"DocumentFragment","tabs":["documents","selfie"]}""", wire(event))
    }
}

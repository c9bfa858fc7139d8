/*
 * Checks that stats messages sent before the stats socket has a session are queued and later
 * delivered in order, ahead of the device signals and of events sent after the socket connects.
 * The test sends one EventLogger event and one raw socket message, then starts a flow and waits
 * for freshly fetched data, whose token selects what the local server recorded. It first waits for
 * three non-navigation messages, the signals among them, and only then sends a click. This order
 * fixes where the click must land in the list. The payload of each message is then checked.
 */
package analytics

import analytics.events.CodedUploadState
import analytics.events.EmailVerificationEvent
import di.DependencyContainer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.freshGraph
import testsupport.startFlow
import uievents.ButtonClickEvent
import uievents.ClickEventType

@RunWith(RobolectricTestRunner::class)
class StatsDeliveryTest {
    @Test
    fun eventsSentBeforeAndAfterTheStatsSocketConnectsArriveInOrderWithTheirData() {
        freshGraph()
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        val sockets = DependencyContainer.appModule.socketManager // no session yet: these wait in the queue
        EventLogger.send(EmailVerificationEvent(CodedUploadState("failed", 409)))
        sockets.sendAnalytics("hostEvent", JSONObject().put("n", 1))

        val holder = DependencyContainer.toolsModule.config()
        // The data held before the flow starts is compared by identity, so the wait below returns
        // only the newly fetched data.
        val earlier = holder.getPrefetchedDataOrNull()
        startFlow("flow-location", fresh = false)
        val data = awaitMain { holder.getPrefetchedDataOrNull()?.takeIf { it !== earlier } }
        // The screens' navigation events race the signals; they are not what this checks.
        val stats = { StandIn.recorded("stats", data.token).let { a -> List(a.length()) { a.getJSONObject(it) } }.filter { it.getString("name") != "navigation" } }
        // The device signals go out when /sdk-stats connects.
        awaitMain { stats().takeIf { it.size >= 3 } }
        // Sent only after the signals were seen, so it has to arrive last.
        EventLogger.send(ButtonClickEvent(ClickEventType(), "LocationFragment", "submitButton"))

        val got = awaitMain { stats().takeIf { it.size >= 4 } }
        assertEquals(listOf("emailVerification", "hostEvent", "signals", "buttonClick"), got.map { it.getString("name") })
        val sent = { i: Int -> got[i].getJSONObject("data") }
        // An EventLogger event arrives with its whole toJson message, name and data, nested under
        // "data".
        assertEquals("""{"name":"emailVerification","data":{"status":"failed","httpCode":409}}""", sent(0).toString())
        // A message sent straight through the socket manager keeps its JSON unchanged as the data.
        assertEquals(1, sent(1).getInt("n"))
        // The signals carry the api key of the fetched data and the device model.
        assertEquals(data.apiKey, sent(2).getString("apiKey"))
        assertEquals(android.os.Build.MODEL, sent(2).getString("model"))
        assertEquals("""{"type":"click","screen":"LocationFragment","button":"submitButton"}""",
            sent(3).getJSONObject("data").toString())
    }

    companion object {
        /**
         * One local server serves every test in the class and is stopped once all of them have
         * run.
         */
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}

/*
 * Test helpers for the SDK's REST client and sessions. SteeredHttp answers every request itself
 * and records it. session builds a holder with a fixed session and a NetManager over sockets that
 * never connect. await polls a condition while running the main looper.
 */
package testsupport

import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.prefetch.*
import di.DependencyContainer
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.*
import io.ktor.client.request.HttpResponseData
import io.ktor.http.*
import io.ktor.http.content.TextContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.*
import kotlinx.serialization.json.Json
import merlin.MerlinManager
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import prs.PrsManager
import reusage.ReUsageManager

/**
 * Test-scope stand-in for the network under the SDK's own REST client (the one ApiRequestManager
 * builds): each request is recorded (URL, JSON body) and answered here with [status] and [body].
 */
internal class SteeredHttp(private val status: HttpStatusCode, private val body: String) {
    /**
     * A CopyOnWriteArrayList lets the test read the list while requests are being added from the
     * client's coroutines.
     */
    val requests = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()

    @OptIn(InternalAPI::class)
    val client = container().apiModule.apiRequestManager.httpClient().apply {
        // The interceptor never passes the request on, so no request leaves the process and every
        // call gets the response built here.
        plugin(HttpSend).intercept { request ->
            requests += request.url.buildString() to ((request.body as? TextContent)?.text ?: "")
            // Every response has the same status and body, with a JSON content type and HTTP/1.1.
            HttpClientCall(this@apply, request.build(), HttpResponseData(status, GMTDate(),
                headersOf(HttpHeaders.ContentType, "application/json"), HttpProtocolVersion.HTTP_1_1, ByteReadChannel(body), request.executionContext))
        }
    }
}

/**
 * Calls init with the current Application before returning the container.
 */
internal fun container() = DependencyContainer.apply { init(getApplication()) }

/** A holder with a session (verification "ver-1") and a NetManager over a socket manager of its own, never connected. */
internal fun session(consents: List<Consent>? = null): Pair<PrefetchDataHolder, NetManager> {
    // The session has token tok, room room, verification ver-1, a default Config and the given
    // consents.
    val holder = PrefetchDataHolder().apply { setPrefetchedData(PrefetchedData("tok", "room", "ver-1", null, Config(), consents)) }
    val client = container().apiModule.client
    // The SocketManager parses with the default Json instance.
    return holder to NetManager(SocketManager(holder, MerlinManager(client), PrsManager(client), ReUsageManager(holder), Json, getApplication()), holder)
}

/**
 * Checks done before each round and throws IllegalStateException after 10 s. Between checks it
 * runs the main looper and sleeps 10 ms.
 */
internal fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

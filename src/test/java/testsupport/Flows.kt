/*
 * Helpers for starting the SDK's flow in a test. startFlow runs the host activity, takes the
 * intent it started, and builds VerificationActivity from that intent. freshGraph drops the
 * previous session. awaitMain polls while running the main looper. screen reads the fragment shown
 * in the container.
 */
package testsupport

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import di.DependencyContainer
import example.ExampleHostActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Starts a flow the way a host app does and runs the SDK's activity that the entry started. */
fun startFlow(flowId: String, clientId: String = "client-demo", fresh: Boolean = true): ActivityController<VerificationActivity> {
    // fresh=false keeps the session graph the previous start left behind.
    if (fresh) freshGraph()
    val host = Robolectric.buildActivity(
        ExampleHostActivity::class.java,
        Intent().putExtra("flowId", flowId).putExtra("clientId", clientId),
    ).setup().get()
    // The intent the host's startFlow call launched. Robolectric does not run it by itself, so it
    // is built and set up explicitly.
    val started = shadowOf(host).nextStartedActivity
    return Robolectric.buildActivity(VerificationActivity::class.java, started).setup()
}

/**
 * Robolectric gives each test a new Application, while the SDK's graph (an object) would keep the last
 * one's: closes the old session so that the entry builds the graph anew.
 */
fun freshGraph() {
    // A failure to disconnect is ignored, since there may be no earlier session to close.
    runCatching { DependencyContainer.appModule.socketManager.disconnect() }
    // Writes null into the static repoModule field on DependencyContainer through reflection.
    DependencyContainer::class.java.getDeclaredField("repoModule").apply { isAccessible = true }.set(null, null)
}

/** Runs the main looper until [done] holds (the SDK's network and socket work on other threads). */
fun <T : Any> awaitMain(timeoutMs: Long = 20_000, done: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // The main looper is run on every round, so callbacks posted from other threads are
        // delivered before done is checked.
        ShadowLooper.idleMainLooper()
        done()?.let { return it }
        Thread.sleep(50)
    }
    // Throws IllegalStateException once the deadline passes without a non-null result.
    error("timed out")
}

/**
 * The fragment currently in the container, or null when the container holds none.
 */
val VerificationActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.metamapFragmentContainer)

/*
 * Runs a flow from start to end as a host app would, and prints the visible, non-blank texts of
 * each screen it reaches. On the location screen it simulates the permission grant and a GPS
 * reading so the flow can move on. The run ends when the activity finishes, when no new screen
 * shows up within 5 s, or after the first screen that is not the location screen. The flow id
 * comes from the flowId system property.
 */
package example

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.screen
import testsupport.startFlow

/**
 * The README's start command: the example host starts a flow on the stand-in and each screen's texts
 * are printed; on the location screen the person allows access and the device reports a GPS fix.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        // The server is stopped in finally, so it is shut down even when the run throws.
        StandIn.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val gps = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Location and the GPS provider are both turned on, so the location screen can receive
            // the reading simulated below.
            shadowOf(gps).setLocationEnabled(true)
            shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val activity = startFlow(System.getProperty("flowId") ?: "flow-full").get()
            var shown: Fragment? = null
            while (!activity.isFinishing) {
                // Waits up to 5 s for a fragment that has not been printed yet and already has a
                // view. A timeout becomes null and ends the loop.
                val fragment = runCatching { awaitMain(5_000) { activity.screen?.takeIf { it !== shown && it.view != null } } }
                    .getOrNull() ?: break
                shown = fragment
                // A list's rows come after the screen (the labels are fetched first): wait for them.
                runCatching { awaitMain(5_000) { lists(fragment.requireView()).all { it.childCount > 0 }.takeIf { it } } }
                println("Screen ${fragment::class.java.simpleName}:")
                texts(fragment.requireView()).forEach { println("  $it") }
                if (fragment !is VerifyLocationFragment) break
                // The person allows access, and the device reports a fix.
                fragment.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
                shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
                // The result is sent back with the request code and permissions of the last
                // permission request.
                val request = shadowOf(activity).lastRequestedPermission
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
                // Running the main looper lets the grant be handled before the location is
                // simulated.
                ShadowLooper.idleMainLooper()
                shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 19.43; longitude = -99.13; accuracy = 10f; time = System.currentTimeMillis()
                })
            }
        } finally {
            StandIn.stop()
        }
    }

    /**
     * Collects every RecyclerView in the tree, depth first.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A view that is not VISIBLE is skipped along with all its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit fields are TextViews too, so their texts are printed as well.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

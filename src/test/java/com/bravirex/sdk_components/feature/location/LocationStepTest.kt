/*
 * These tests run the location step inside VerificationActivity against the StandIn server, with
 * Robolectric shadows standing for the GPS provider, permissions and the main-looper clock. fix
 * feeds GPS readings, clock moves time forward, and texts gathers all visible strings for checks
 * on the screen. The tests cover an accurate fix uploaded at once, the most accurate fix sent when
 * the window ends, the timeout screen, and the denied and never-ask-again screens with skip. They
 * also cover location services turned off, a refused upload, and a flow whose location step
 * finishes without uploading.
 */
package com.bravirex.sdk_components.feature.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.LocationState
import di.DependencyContainer
import geolocation.LocationData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.screen
import testsupport.startFlow
import utils.FlowUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationStepTest {
    /**
     * Read on every use, because each flow start can begin a new session with its own token.
     */
    private val token get() = DependencyContainer.toolsModule.config().getPrefetchedData().token!!
    private fun uploads() = StandIn.recorded("uploads", token).let { a -> List(a.length()) { a.getJSONObject(it) } }
    /**
     * JUnit creates a new instance per test, so the count restarts at zero in every test.
     */
    private var fixes = 0

    /**
     * Turns location services and the GPS provider on each time. The step sees an enabled provider
     * unless a test turns it off afterwards.
     */
    private fun gps() = (RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .also { shadowOf(it).setLocationEnabled(true); shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }

    /**
     * Each fix moves latitude by 0.01 and is 5 s later than the previous one, so readings are
     * distinct and in order. Idling the looper delivers the fix to listeners.
     */
    private fun fix(accuracy: Float) = shadowOf(gps()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        fixes++
        latitude = 40.0 + fixes * 0.01; longitude = -3.7; this.accuracy = accuracy
        time = fixes * 5_000L; elapsedRealtimeNanos = fixes * 5_000_000_000L
    }).also { ShadowLooper.idleMainLooper() }

    /**
     * The location service is prepared before the flow starts. Permission is granted only when
     * asked, and the fragment is returned once its view exists.
     */
    private fun open(flowId: String, grant: Boolean): Pair<VerificationActivity, VerifyLocationFragment> {
        gps()
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        val activity = startFlow(flowId).get()
        return activity to awaitMain { (activity.screen as? VerifyLocationFragment)?.takeIf { it.view != null } }
    }

    private fun clock(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Walks the view tree depth-first and collects the text of every TextView, including buttons.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun grantedFixUnderTheThresholdIsUploadedAndTheFlowProceeds() {
        val (activity, _) = open("flow-full", grant = true)
        // 12 m is under the flow's 50 m threshold, so the fix is uploaded without waiting and the
        // flow moves on.
        fix(12f)
        awaitMain { activity.screen as? DynamicInputFragment }
        val sent = uploads().single()
        assertEquals("location-intelligence", sent.getString("inputId"))
        assertEquals(12.0, sent.getJSONObject("body").getJSONObject("data").getDouble("accuracy"), 0.01)
        // Each screen that shows logs a navigation event naming itself.
        val paths = awaitMain {
            val stats = StandIn.recorded("stats", token)
            List(stats.length()) { stats.getJSONObject(it) }.filter { it.getString("name") == "navigation" }
                .map { it.getJSONObject("data").getJSONObject("data").getString("path") }.takeIf { it.size >= 2 }
        }
        // The two navigation paths are compared in the order the screens were shown.
        assertEquals(listOf("LocationFragment", "DynamicInputFragment"), paths)
    }

    @Test
    fun fixesOverTheThresholdWaitForTheWindowEndAndTheMostAccurateIsSent() {
        val (activity, fragment) = open("flow-full", grant = true) // threshold 50 m, window 30 s
        fix(90f); fix(60f); fix(75f)
        // At 29 s no reading has met the threshold and the window is still open, so the state
        // stays Loading.
        clock(29)
        assertEquals(LocationState.Loading, fragment.locationUploadViewModel.locationStateFlow.value)
        clock(1)
        awaitMain { activity.screen as? DynamicInputFragment }
        val body = uploads().single().getJSONObject("body")
        // Of 90, 60 and 75 m, the 60 m reading is sent. It goes as an ordinary upload, not a
        // forced one.
        assertEquals(60.0, body.getJSONObject("data").getDouble("accuracy"), 0.01)
        assertFalse(body.optBoolean("forceUpload"))
    }

    @Test
    fun noFixInTheWindowShowsTheTimeoutScreenWithRetry() {
        val (activity, _) = open("flow-full", grant = true)
        // No fix arrives within the 30 s window, so the timeout error screen shows and nothing is
        // uploaded.
        clock(30)
        val error = awaitMain { (activity.screen as? BaseErrorFragment)?.view }
        val shown = texts(error)
        assertTrue(shown.toString(), activity.getString(R.string.metamap_location_fetch_timeout_error_screen_heading) in shown)
        assertTrue(activity.getString(R.string.metamap_label_retry) in shown)
        assertTrue(uploads().isEmpty())
    }

    @Test
    fun deniedAndNeverAskAgainScreensAndSkipOnlyWhenNotRequired() {
        // Clicks the primary button and answers the permission request with DENIED. The rationale
        // flag decides which denial screen follows: true gives the retry screen, false the
        // never-ask-again screen that points to settings.
        fun deny(activity: VerificationActivity, fragment: VerifyLocationFragment, rationale: Boolean): List<String> {
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, rationale)
            fragment.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            ShadowLooper.idleMainLooper()
            return texts(fragment.requireView())
        }
        val (required, step) = open("flow-full", grant = false)
        assertTrue(required.getString(R.string.metamap_please_allow_location_access) in texts(step.requireView()))
        // In flow-full the location step is required, so skip stays hidden on every screen.
        assertEquals(View.GONE, step.requireView().findViewById<View>(R.id.utvSkip).visibility)
        val denied = deny(required, step, rationale = true)
        assertTrue(required.getString(R.string.metamap_grant_location_access) in denied)
        assertTrue(required.getString(R.string.metamap_location_disabled_desc) in denied)
        val never = deny(required, step, rationale = false)
        assertTrue(required.getString(R.string.metamap_could_not_access_location) in never)
        assertTrue(required.getString(R.string.metamap_open_location_settings) in never)
        assertEquals(View.GONE, step.requireView().findViewById<View>(R.id.utvSkip).visibility)

        FlowUtils.lastLocation = LocationData(35.6895, 139.6917, 1L) // an earlier session's fix
        val (optional, optionalStep) = open("flow-location", grant = false)
        deny(optional, optionalStep, rationale = true)
        val skip = optionalStep.requireView().findViewById<TextView>(R.id.utvSkip)
        assertEquals(View.VISIBLE, skip.visibility)
        assertEquals(optional.getString(R.string.metamap_dynamic_input_skip), skip.text.toString())
        // A width above zero means the skip text has been laid out, not just made visible.
        assertTrue(skip.width > 0)
        skip.performClick()
        awaitMain { optional.isFinishing.takeIf { it } }
        val body = uploads().single().getJSONObject("body")
        // Skipping sends a forced upload, and it does not reuse a fix from an earlier session.
        assertTrue(body.getBoolean("forceUpload"))
        assertEquals(0.0, body.getJSONObject("data").getDouble("latitude"), 1e-9) // no fix in this session
    }

    @Test
    fun locationOffServerErrorAndAlreadySentStep() {
        val (activity, _) = open("flow-full", grant = true)
        // Switching the provider off while the step runs brings up the dialog asking to turn
        // location on.
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        val turnOn = dialog.findViewById<TextView>(R.id.btnActionPrimary)
        assertEquals(activity.getString(R.string.metamap_lable_trun_on_location_services), turnOn.text.toString())
        turnOn.performClick()
        gps()
        // Returning RESULT_OK for the settings screen the dialog opened lets tracking resume; the
        // next fix is then uploaded.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, null) }
        fix(12f)
        awaitMain { activity.screen as? DynamicInputFragment }
        assertEquals(12.0, uploads().single().getJSONObject("body").getJSONObject("data").getDouble("accuracy"), 0.01)

        val (failed, _) = open("flow-full", grant = true)
        // A latitude of 91 is out of range, and the server refuses the upload with
        // location.invalid, shown as the OTHER error screen.
        shadowOf(gps()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 91.0; accuracy = 5f })
        clock(30) // the tracking window ends while that fix is uploaded: it is not sent again
        val error = awaitMain { (failed.screen as? BaseErrorFragment)?.view }
        assertTrue(failed.getString(MediaVerificationError.OTHER.title) in texts(error))
        assertEquals("location.invalid", uploads().single().getJSONObject("error").getString("code"))

        val sent = startFlow("flow-location").get()
        // With the location step marked enabled in the runtime repo, flow-location finishes
        // without recording any upload for its token.
        DependencyContainer.repoModule.getLocationUpdateRuntimeRepo().setEnabled(true)
        awaitMain { sent.isFinishing.takeIf { it } }
        assertTrue(uploads().isEmpty())
    }

    companion object {
        /**
         * The server lives for the whole class and is stopped after the last test.
         */
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}

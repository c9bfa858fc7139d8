/*
 * Checks the rules the SDK's start depends on against the StandIn server, which is started once
 * per class and restarted between classes. Some tests build a DataPrefetchVm or a NetManager
 * directly over a SocketManager, and poll with awaitMain until the state or answer settles. Others
 * launch the whole flow through startFlow and inspect the fragment shown in the container. Each
 * test begins with freshGraph, so no socket session or repo module carries over from the test
 * before it. Tests that connect sockets disconnect them at the end.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import app.binding.ErrorPanelBinding
import app.prefetch.PrefetchDataHolder
import app.prefetch.PrefetchDataStore
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.*
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType.*
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadData
import di.DependencyContainer
import document.dynamicinput.ui.DynamicInputValidator
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import merlin.MerlinManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prs.PrsManager
import result.ApiResult
import result.ErrorKind
import reusage.ReUsageManager
import state.PrefetchState
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.freshGraph
import testsupport.screen
import testsupport.startFlow

/** The rules the start rests on, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /**
     * Every read calls init with the current test's Application before returning the container, so
     * each test's modules are set up against its own Application.
     */
    private val c get() = DependencyContainer.apply { init(RuntimeEnvironment.getApplication()) }

    // The stand-in restarts between classes, so a graph kept from an earlier class has dead connections.
    @Before fun fresh() = freshGraph()

    /**
     * Builds a SocketManager that takes its session and room from the holder it is given. This
     * lets a test give the sockets a different holder from the one the view model uses.
     */
    private fun socketsOn(holder: PrefetchDataHolder) = SocketManager(
        holder, MerlinManager(c.apiModule.client), PrsManager(c.apiModule.client), ReUsageManager(holder),
        c.toolsModule.getParser(), RuntimeEnvironment.getApplication(),
    )

    /**
     * The cast throws ClassCastException when the fetch answers with anything but
     * PrefetchState.Data, so a failed fetch stops the test here.
     */
    private fun session(flowId: String) = runBlocking {
        c.repoModule.getDataPrefetchRepo().fetch("client-demo", flowId, null, null, null, null) as PrefetchState.Data
    }.prefetchedData

    /** Runs DataPrefetchVm on [flowId] with [sockets] until its state is an error. */
    private fun prefetchError(flowId: String, holder: PrefetchDataHolder, sockets: SocketManager): MediaVerificationError {
        // The client and flow ids reach the view model through a SavedStateHandle keyed
        // ARG_CLIENT_ID and ARG_FLOW_ID.
        val vm = DataPrefetchVm(
            SavedStateHandle(mapOf("ARG_CLIENT_ID" to "client-demo", "ARG_FLOW_ID" to flowId)), sockets,
            c.repoModule.getDataPrefetchRepo(), c.repoModule.getBiometricRuntimeRepo(), PrefetchDataStore(), holder,
            c.appModule.signalsManager, c.appModule.drawablePrefetchUtil,
        )
        // Polls until the state becomes PrefetchState.Error and returns its error. The disconnect
        // runs only after an error arrives; if none comes within 20 s, awaitMain throws first.
        return awaitMain { (vm.state.value as? PrefetchState.Error)?.error }.also { sockets.disconnect() }
    }

    @Test
    fun aRoomThatIsNotTheSessionsGivesSocketError() {
        // The sockets' holder has flow-location's real session with its room renamed, while the
        // view model gets an empty holder of its own.
        val elsewhere = PrefetchDataHolder().apply { setPrefetchedData(session("flow-location").copy(room = "room-of-nobody")) }
        assertEquals(SOCKET_ERROR, prefetchError("flow-location", PrefetchDataHolder(), socketsOn(elsewhere)))
    }

    @Test
    fun aJoinedRoomOutsideTheModelGivesJsonParseException() {
        // flow-malformed's verificationFlow has a string where the SDK's model wants a style object.
        val holder = PrefetchDataHolder()
        // Here the view model and the sockets share one holder, so the room joined is the
        // session's own room, and the failure comes from parsing its content.
        assertEquals(JSON_PARSE_EXCEPTION, prefetchError("flow-malformed", holder, socketsOn(holder)))
    }

    @Test
    fun aRefusedInitializationShowsTheErrorScreenWhoseRetryLoadsTheFlowAgain() {
        // flow-unknown is refused at initialization, so the first fragment shown is the error
        // screen.
        val activity = startFlow("flow-unknown").get()
        val first = awaitMain { activity.screen as? BaseErrorFragment }
        val panel = ErrorPanelBinding.bind(first.requireView()).errorContent
        // A refused start is shown with the OTHER error's title.
        assertEquals(activity.getString(OTHER.title), panel.errorTitleView.text.toString())
        panel.actionButton.performClick()
        // The identity check (!==) waits for a new error fragment rather than accepting the first
        // one again, which shows that retry loaded the flow and was refused a second time.
        awaitMain { (activity.screen as? BaseErrorFragment)?.takeIf { it !== first } }
    }

    @Test
    fun netManagerAnswersWithTheRequestsFailureTheTimeoutTheSocketsVerdictOrTheRoomsInput() = runBlocking {
        // The holder that config() returns is cleared and given flow-full's session, so the
        // sockets and NetManager below read this session.
        val holder = c.toolsModule.config().apply { clear(); setPrefetchedData(session("flow-full")) }
        val sockets = socketsOn(holder).apply { connect() }
        // Waits until the room has been joined, because NetManager's answers below depend on the
        // room's state.
        awaitMain { sockets.getJoinRoomFlow().value }
        val net = NetManager(sockets, holder)
        // The helper returns the media error of the answer, or null when the answer has no error.
        // The timeout defaults to 20 000 ms.
        suspend fun verify(type: VerificationType, timeout: Long = 20_000, request: suspend () -> ApiResult<*>) =
            net.processVerification(type, DynamicInputValidator(), timeout = timeout, request = request).error?.mediaVerificationError

        // A request that fails with NoInternet is answered as NETWORK_ERROR, without waiting for
        // the socket.
        assertEquals(NETWORK_ERROR, verify(LOCATION_INTELLIGENCE) { ApiResult.Failure(ErrorKind.NoInternet) })
        // document-photo is in progress in the room and has no verdict: only the timeout answers.
        assertEquals(OTHER, verify(DOCUMENT_PHOTO, timeout = 300) { ApiResult.Success(Unit) })
        // A valid upload whose request then never ends: the socket's verdict answers.
        val fix = LocationUploadData(52.5, 13.4, 5f, 5f, 5f, 1_700_000_000_000)
        // The upload reaches the server, but the request then suspends forever, so a null error
        // here can only come from the verdict the socket reports.
        assertNull(verify(LOCATION_INTELLIGENCE) {
            c.apiModule.locationUploadApi.upload(holder.getPrefetchedName(), fix, false)
            awaitCancellation()
        })
        // No new verdict, but the room now reports the input done, with its data (its snapshot follows the verdict).
        awaitMain { sockets.getJoinRoomFlow().value?.inputs?.first { it.id == LOCATION_INTELLIGENCE.id }?.data }
        // The request succeeds at once and no new verdict comes, so the null answer comes from the
        // input the room already reports as done.
        assertNull(verify(LOCATION_INTELLIGENCE) { ApiResult.Success(Unit) })
        sockets.disconnect()
    }

    @Test
    fun aRecreatedActivityGetsItsHeldDataBack() {
        val first = startFlow("flow-location")
        awaitMain { first.get().screen as? VerifyLocationFragment }
        val holder = c.toolsModule.config()
        val held = holder.getPrefetchedData()
        // Pausing and stopping before saveInstanceState follows the order Android uses before it
        // kills a process.
        val saved = Bundle().also { first.pause().stop().saveInstanceState(it) }
        holder.clear() // the process is gone, and with it what the SDK held in memory
        // The activity is rebuilt from the same intent, with the saved state passed through a
        // Parcel round trip.
        val again = Robolectric.buildActivity(VerificationActivity::class.java, first.intent).setup(parcelled(saved))
        // Waits until the recreated activity has filled the cleared holder again from the saved
        // state.
        awaitMain { holder.getPrefetchedDataOrNull() }
        assertEquals(held.token, holder.getPrefetchedData().token)
        assertEquals(listOf("location-intelligence"), holder.getInputs().map { it.id })
        awaitMain { again.get().screen as? VerifyLocationFragment }
    }

    @Test
    fun aFinishedActivityEndsItsPrefetchThread() {
        // Counts the live threads named RequestHandler.
        fun threads() = Thread.getAllStackTraces().keys.count { it.name == "RequestHandler" && it.isAlive }
        val before = threads()
        val flow = startFlow("flow-location")
        awaitMain { flow.get().screen as? VerifyLocationFragment }
        // Starting one flow adds exactly one such thread.
        assertEquals(before + 1, threads())
        flow.pause().stop().destroy()
        // takeIf turns false into null, so awaitMain keeps polling until the count falls back to
        // where it started.
        awaitMain { (threads() == before).takeIf { it } }
    }

    /**
     * Writes the bundle into a Parcel and reads it back from position 0, so its values pass
     * through parcelling as they do when a process is restored. The Parcel is recycled after
     * reading.
     */
    private fun parcelled(bundle: Bundle): Bundle = Parcel.obtain().run {
        writeBundle(bundle)
        setDataPosition(0)
        readBundle(javaClass.classLoader)!!.also { recycle() }
    }

    /**
     * The server is started once for the class and stopped after its last test.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}

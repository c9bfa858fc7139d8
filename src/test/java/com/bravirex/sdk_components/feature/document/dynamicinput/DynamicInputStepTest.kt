/*
 * These end-to-end tests run the dynamic-input screen inside VerificationActivity against the
 * StandIn server, which is started once per class and records uploads and stats per session token.
 * startFlow opens a flow by id, and awaitMain runs the main looper until its lambda returns
 * non-null. Rows are found through the RecyclerView on every call because the screen's views get
 * rebuilt. The first test fills the fields across an activity save and restore, submits them, and
 * checks the recorded upload and the order of analytics events. The second calls the
 * localized-labels use case directly and checks its fallback.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import di.DependencyContainer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StandIn
import testsupport.awaitMain
import testsupport.freshGraph
import testsupport.screen
import testsupport.startFlow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DynamicInputStepTest {
    /**
     * Advances the main looper's clock by ms and runs every task that falls due, which carries
     * debounces and posted dialog work through.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // The stand-in restarts between classes, so a graph kept from an earlier class has dead connections.
    @Before fun fresh() = freshGraph()

    @Test
    fun stepFromTheStartSendsTheFilledFieldsAndTheFlowProceeds() {
        val controller = startFlow("flow-dynamic-input")
        var activity = controller.get()
        awaitMain { activity.screen as? DynamicInputFragment }
        // The screen's views are looked up afresh, as returning from the preview makes new ones.
        fun row(i: Int): View = awaitMain {
            val list = activity.findViewById<RecyclerView>(R.id.rvDynamicInput)
            list?.scrollToPosition(i)
            list?.findViewHolderForAdapterPosition(i)?.itemView
        }
        // The !! makes a missing view id fail at the lookup itself rather than later.
        fun <V : View> View.at(id: Int): V = findViewById<V>(id)!!
        assertEquals("Full name", row(0).at<TextView>(R.id.tvCustomInputETLabel).text.toString())
        fun continueButton() = activity.findViewById<View>(R.id.btnActionPrimary)!!
        assertFalse(continueButton().isEnabled) // the required name is empty

        // The image row shows the front and back images; the front one opens the preview with its
        // side's title, and cancel returns.
        awaitMain { row(3).at<ImageView>(R.id.ivDynamicInputImage).drawable }
        awaitMain { row(3).at<ImageView>(R.id.ivDynamicInputImageRight).takeIf { it.isShown }?.drawable }
        row(3).at<View>(R.id.ivDynamicInputImage).performClick()
        val preview = awaitMain { activity.screen as? FullImagePreviewFragment }
        assertEquals("Front side", preview.requireView().at<TextView>(R.id.tvTitle).text.toString())
        preview.requireView().at<View>(R.id.cancel).performClick()
        awaitMain { activity.screen as? DynamicInputFragment }
        // An image that can't be loaded leaves no spinner behind.
        val broken = FullImagePreviewFragment().apply { arguments = FullImagePreviewFragment.create("file:///missing.jpg", "Front side").args }
        activity.showScreen(broken)
        // takeIf turns false into null, so awaitMain keeps waiting until the progress bar is GONE.
        awaitMain { (broken.view?.at<View>(R.id.progressBar)?.visibility == View.GONE).takeIf { it } }
        broken.requireView().at<View>(R.id.cancel).performClick()
        awaitMain { activity.screen as? DynamicInputFragment }

        row(0).at<EditText>(R.id.etDynamicInput).setText("Ana Lopez")
        idle(600) // the text row reports its edit after the debounce
        // The activity stops and its saved state goes through a Parcel, as Android does; the activity
        // rebuilt from it shows the typed name.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        // Writing the Bundle to a Parcel and reading it back fails the test if any saved value
        // cannot be parcelled.
        val parcel = Parcel.obtain().apply { saved.writeToParcel(this, 0); setDataPosition(0) }
        controller.destroy()
        // Reusing the old intent makes the rebuilt activity reopen the same flow.
        activity = Robolectric.buildActivity(VerificationActivity::class.java, activity.intent)
            .setup(Bundle.CREATOR.createFromParcel(parcel)).get()
        awaitMain { activity.screen as? DynamicInputFragment }
        assertEquals("Ana Lopez", row(0).at<EditText>(R.id.etDynamicInput).text.toString())
        // Continue is enabled only because the restored name fills the required field.
        assertTrue(continueButton().isEnabled)
        row(1).at<EditText>(R.id.etDynamicInput).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 4 is May; the upload below carries the
        // date as "1990-05-17".
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The spinner shows "Student" at index 2, but the upload below sends "student", so the
        // dropdown submits the option's value rather than its label.
        row(2).at<Spinner>(R.id.spDynamicInput).setSelection(2)
        idle()
        awaitMain { (row(2).at<Spinner>(R.id.spDynamicInput).selectedItem == "Student").takeIf { it } }
        continueButton().performClick()

        // Finishing after Continue, with RESULT_OK, means this was the flow's last step.
        awaitMain { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val token = DependencyContainer.toolsModule.config().getPrefetchedData().token
        val upload = StandIn.recorded("uploads", token).getJSONObject(0)
        // A successful upload is recorded with a JSON null error, which reads as the string
        // "null".
        assertEquals("null", upload.get("error").toString())
        val fields = upload.getJSONObject("body").getJSONObject("data").getJSONObject("fields")
        assertEquals("Ana Lopez", fields.getJSONObject("fullName").getString("value"))
        assertEquals("1990-05-17", fields.getJSONObject("birthDate").getString("value"))
        assertEquals("student", fields.getJSONObject("occupation").getString("value"))
        // The view model's analytics: the Continue click, then submitting and completed (the screens'
        // navigation events race the signals).
        val stats = awaitMain {
            val all = StandIn.recorded("stats", token)
            // Navigation events are dropped and the wait lasts until four other events exist. The
            // order asserted below is the view model's own sequence.
            List(all.length()) { all.getJSONObject(it).getString("name") }.filter { it != "navigation" }.takeIf { it.size >= 4 }
        }
        assertEquals(listOf("signals", "buttonClick", "dynamicInput", "dynamicInput"), stats)
    }

    @Test
    fun labelsAreLocalizedAndFallBackToTheOriginalWhenTheLabelsCallFails() {
        // The container is initialised directly so the use case can be called without any screen.
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        val useCase = DependencyContainer.repoModule.getLocalizedLabelsUseCase()
        val items = listOf(DynamicInputEditTextDto(id = "fullName", label = "Full name", value = null))
        // localize is a suspend call, so runBlocking waits for it. Each call localizes the same
        // single item for the given locale.
        val label = { locale: String -> runBlocking { useCase.localize(items, locale) }.single().label }
        assertEquals("Nombre completo", label("es"))
        assertEquals("Full name", label("xx")) // the stand-in has no "xx" labels: 404
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = StandIn.start()
        @JvmStatic @AfterClass fun stopServer() = StandIn.stop()
    }
}

/*
 * Checks the view-binding classes against their layouts through reflection. Each binding's static
 * bind is called on an inflated root. The test then requires that bind returns that root and that
 * every public instance field is non-null and, if it is a view, lies inside that root. Other tests
 * remove a view before binding to check the error message, inflate a list item with and without
 * attaching it to a parent, and check that the resource ids pinned as constants resolve to
 * resources with those same entry names.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.bravirex.metamap_sdk.DimenResources
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.metamap_sdk.StringResourceIds
import com.bravirex.metamap_sdk.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * Pairs each binding class with the layout it is expected to bind; a class paired with the
     * wrong layout fails on a missing view or a foreign field.
     */
    private val layouts = mapOf(
        CameraPreviewBinding::class.java to LayoutResourceIds.metamap_fragment_videokyc_camera,
        ContinueVerificationBinding::class.java to LayoutResourceIds.metamap_fragment_exit,
        CountryListBinding::class.java to LayoutResourceIds.metamap_fragment_select_document,
        CountryPickerBinding::class.java to LayoutResourceIds.metamap_fragment_country_pick,
        CountrySearchBinding::class.java to LayoutResourceIds.metamap_fragment_select_country,
        DocumentCameraOverlayBinding::class.java to LayoutResourceIds.metamap_fragment_document_preview,
        DocumentUploadBinding::class.java to LayoutResourceIds.metamap_fragment_document_upload,
        EditFieldsBinding::class.java to LayoutResourceIds.metamap_cpf_edit_text,
        ErrorBannerBinding::class.java to LayoutResourceIds.metamap_fragment_attempts_exhausted,
        ErrorComponentBinding::class.java to LayoutResourceIds.metamap_fragment_ip_country_restricted,
        ErrorContentBinding::class.java to LayoutResourceIds.metamap_error_layout,
        ErrorPanelBinding::class.java to LayoutResourceIds.metamap_fragment_base_error,
        LanguageListBinding::class.java to LayoutResourceIds.metamap_fragment_select_language,
        LivenessHintScreenBinding::class.java to LayoutResourceIds.metamap_fragment_video_liveness_hint,
        LivenessRecordBinding::class.java to LayoutResourceIds.metamap_fragment_liveness,
        PassCodeBinding::class.java to LayoutResourceIds.metamap_fragment_sms_input,
        PhoneCodeSearchBinding::class.java to LayoutResourceIds.metamap_fragment_select_dialing_code,
        PreviewImageBinding::class.java to LayoutResourceIds.metamap_fragment_image_preview,
        ProofOfResidenceBinding::class.java to LayoutResourceIds.metamap_fragment_por_hint,
        RequiredDocumentsItemBinding::class.java to LayoutResourceIds.metamap_item_required_documents,
        ResultBinding::class.java to LayoutResourceIds.metamap_fragment_verified,
        TwoSidedDocumentBinding::class.java to LayoutResourceIds.metamap_fragment_document_hint,
        UploadRetryBinding::class.java to LayoutResourceIds.metamap_fragment_videokyc_preview,
        VerificationStepsBinding::class.java to LayoutResourceIds.metamap_fragment_start_verification,
        VideoSelfieBinding::class.java to LayoutResourceIds.metamap_fragment_take_selfie,
        VideoTimerBinding::class.java to LayoutResourceIds.metamap_video_progress_with_timer,
        VideoUploadBinding::class.java to LayoutResourceIds.metamap_fragment_video_upload,
        VoiceLivenessBinding::class.java to LayoutResourceIds.metamap_fragment_voice_liveness,
    )

    @Test
    fun everyBindingBindsItsLayout() {
        // Pins the number of pairs, so an entry dropped from the map fails here instead of being
        // skipped silently.
        assertEquals(28, layouts.size)
        for ((type, layout) in layouts) {
            val root = inflater.inflate(layout, null)
            // bind is static, so it is invoked with a null receiver; a missing required view
            // surfaces as a reflection exception wrapping the NullPointerException.
            val binding = type.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
            assertSame(type.simpleName, root, binding.root)
            // Public instance fields are the bound views and nested bindings; static fields are
            // skipped because they belong to no instance.
            for (field in type.fields.filterNot { Modifier.isStatic(it.modifiers) }) {
                val value = field.get(binding)
                assertNotNull("${type.simpleName}.${field.name}", value)
                if (value is View) {
                    var v: View? = value
                    // Walks up the parents until it reaches the root or runs out; ending on null
                    // means the view belongs to some other tree, and the assertion fails.
                    while (v != null && v !== root) v = v.parent as? View
                    assertSame("${type.simpleName}.${field.name} is not in its layout", root, v)
                }
            }
        }
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        // Inflates the layout, removes the view with the given id, and requires bind to throw a
        // NullPointerException that names the id's full resource name.
        fun missing(layout: Int, id: Int, bind: (View) -> Any) {
            val root = inflater.inflate(layout, null)
            val view = root.findViewById<View>(id)
            (view.parent as ViewGroup).removeView(view)
            try {
                bind(root)
                fail("bind passed without ${context.resources.getResourceName(id)}")
            } catch (e: NullPointerException) {
                assertEquals("Missing required view with ID: " + context.resources.getResourceName(id), e.message)
            }
        }
        missing(LayoutResourceIds.metamap_item_required_documents, ViewIds.tvOrDoc, RequiredDocumentsItemBinding::bind)
        // A view missing inside an included layout is named by the nested binding.
        missing(LayoutResourceIds.metamap_fragment_base_error, ViewIds.tvErrorTitle, ErrorPanelBinding::bind)
        // Here the include itself is removed, so it is the outer binding that must name the id of
        // the include.
        missing(LayoutResourceIds.metamap_fragment_base_error, ViewIds.errorComponent, ErrorPanelBinding::bind)
    }

    @Test
    fun requiredDocumentsItemInflatesAttachedOrNot() {
        val parent = FrameLayout(context)
        // With attachToParent false the parent stays empty, though it may still be used to build
        // the layout params.
        val loose = RequiredDocumentsItemBinding.inflate(inflater, parent, false)
        assertEquals(0, parent.childCount)
        // The item's root view is the one exposed as itemLayout.
        assertSame(loose.root, loose.itemLayout)
        val attached = RequiredDocumentsItemBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
        assertSame(attached.root, parent.getChildAt(0))
        // Attaching gives the root FrameLayout params, taken from the parent it was inflated into.
        assertTrue(attached.root.layoutParams is FrameLayout.LayoutParams)
    }

    @Test
    fun pinnedIdsResolveToTheirNames() {
        val res = context.resources
        // Reads each named static int through reflection and requires getResourceEntryName to give
        // back that same name, so a constant pointing at the wrong resource fails.
        fun check(holder: Class<*>, vararg names: String) = names.forEach {
            assertEquals(holder.simpleName, it, res.getResourceEntryName(holder.getField(it).getInt(null)))
        }
        check(
            StringResourceIds::class.java, "metamap_dynamicinput_patter_match_error", "metamap_hour", "metamap_hours",
            "metamap_minute", "metamap_minutes", "metamap_seconds", "metamap_label_drivers_license",
            "metamap_label_national_id", "metamap_label_passport", "metamap_label_proof_of_address",
            "metamap_title_custominput_back", "metamap_title_custominput_front",
        )
        check(
            LayoutResourceIds::class.java, "metamap_fragment_dynamic_input", "metamap_item_dynamic_input",
            "metamap_item_dynamic_input_image", "metamap_item_dynamic_input_options", "metamap_item_required_documents",
        )
        check(DimenResources::class.java, "_2sdp", "_5sdp", "_20sdp")
        // Also checks that the two dimens resolve to real sizes in the expected order.
        assertTrue(res.getDimension(DimenResources._20sdp) > res.getDimension(DimenResources._2sdp))
    }
}

/*
 * Checks small helpers: the biometry type name and the document groups of a VerificationFlow, the
 * conversion of DocMetadata to a DTO, and DebounceTextWatcher's timing on the main looper.
 */
package app.helpers

import android.os.Looper
import android.widget.EditText
import app.verification.model.getBiometryTypeName
import app.verification.model.getDocumentGroups
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocMetadataDto
import com.bravirex.sdk_components.common.models.clean.StandardDoc
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.widget.document.DebounceTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import room.model.toDto
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmallHelpersTest {
    /**
     * Builds a flow from the given steps; the appearance values do not matter to these helpers.
     */
    private fun flow(vararg steps: VerificationStep) = VerificationFlow(steps.toList(), AppearanceData(0, 0))

    private val passport = StandardDoc("passport", 2)
    private val nationalId = StandardDoc("national-id", 2)
    private val bill = StandardDoc("proof-of-residency")

    @Test
    fun biometryTypeNameIsTheFirstBiometryStepsOrNone() {
        val steps = arrayOf(
            DocumentVerificationStep(documents = listOf(passport)),
            BiometryUpload(biometryType = BiometryType.LIVENESS),
            BiometryUpload(biometryType = BiometryType.SELFIE),
        )
        // The first BiometryUpload decides the name, so LIVENESS ahead of SELFIE gives "liveness".
        assertEquals("liveness", flow(*steps).getBiometryTypeName())
        // A flow with no biometry step gives "none".
        assertEquals("none", flow(WebVerificationStep(url = "https://x.example")).getBiometryTypeName())
    }

    @Test
    fun documentGroupsFollowTheDocumentSteps() {
        val groups = flow(
            DocumentVerificationStep(documents = listOf(passport, nationalId)),
            BiometryUpload(biometryType = BiometryType.SELFIE),
            DocumentVerificationStep(documents = listOf(bill)),
        ).getDocumentGroups()
        // Gives one list per document step, in flow order; steps of other kinds add nothing.
        assertEquals(listOf(listOf(passport, nationalId), listOf(bill)), groups)
        // A flow with no document steps gives an empty list, not null.
        assertEquals(emptyList<List<Any>>(), flow(BiometryUpload()).getDocumentGroups())
    }

    @Test
    fun docMetadataBecomesADtoOnlyWithAValue() {
        assertEquals(DocMetadataDto("12345"), DocMetadata("12345").toDto())
        // A metadata without a value gives no DTO at all.
        assertNull(DocMetadata(null).toDto())
    }

    @Test
    fun debounceReportsOnlyTheLastTextAfterTheDelay() {
        val reported = mutableListOf<String>()
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(DebounceTextWatcher(500).apply { listener = { reported += it } })
        val looper = shadowOf(Looper.getMainLooper())
        field.setText("a")
        // "a" was set at 0 ms; its report would be due at 500 ms, but at 300 ms the text changes
        // again.
        looper.idleFor(Duration.ofMillis(300))
        field.setText("ab")
        // The new text restarts the wait, so at 799 ms nothing has been reported yet.
        looper.idleFor(Duration.ofMillis(499))
        assertEquals(emptyList<String>(), reported)
        // At 800 ms, 500 ms after "ab", only "ab" is reported; "a" never is.
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("ab"), reported)
        // A second of idling adds nothing more, so each change is reported at most once.
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("ab"), reported)
    }
}

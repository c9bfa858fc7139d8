/*
 * Checks how PrefetchDataStore moves a PrefetchDataHolder's values to and from a SavedStateHandle.
 * A handle with nothing saved is seeded from the holder, and a copy of that handle restores every
 * value into an empty holder. A handle filled by saveTo overwrites the holder's values, but the
 * holder keeps its own verification flow, and a null saved for the sdk config does not clear the
 * held one.
 */
package app.prefetch

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefetchDataStoreTest {
    private val store = PrefetchDataStore()
    private val flowA = VerificationFlow(emptyList(), AppearanceData(1, 2))
    private val flowB = VerificationFlow(emptyList(), AppearanceData(3, 4))

    /**
     * Fills every holder value from the token, so the test can tell which holder a restored value
     * came from; sdkConfig is set only when given.
     */
    private fun held(token: String, flow: VerificationFlow, sdkConfig: SdkConfig? = null) = PrefetchDataHolder().apply {
        setPrefetchedData(PrefetchedData(token, "room-$token", "ver-$token", null, null, null))
        setVerificationFlow(flow)
        setInputs(listOf(Input(token)))
        setWebContainerConfigs(listOf(WebContainerConfig(token, "https://$token.example")))
        sdkConfig?.let(::setSdkConfig)
    }

    @Test
    fun aHandleWithNothingSavedIsSeededFromTheHolderAndRefillsAnEmptyOne() {
        val before = held("a", flowA, SdkConfig("{}"))
        val handle = SavedStateHandle()
        // The handle is empty, so this call writes the holder's values into it.
        store.restoreFrom(before, handle)
        val after = PrefetchDataHolder()
        // Copies the handle's entries into a new handle, as a restored handle would be, and
        // restores them into an empty holder.
        store.restoreFrom(after, SavedStateHandle(handle.keys().associateWith { handle.get<Any?>(it) }))
        assertEquals(before.getPrefetchedData(), after.getPrefetchedData())
        assertEquals(flowA, after.getVerificationFlow())
        assertEquals(before.getInputs(), after.getInputs())
        assertEquals(before.getWebContainerConfigs(), after.getWebContainerConfigs())
        assertEquals(SdkConfig("{}"), after.getSdkConfig())
    }

    @Test
    fun savedValuesReplaceHeldOnesExceptAHeldFlowAndStoredNulls() {
        // saveTo is given a holder without an sdk config, so the handle keeps a null for it.
        val handle = SavedStateHandle().also { store.saveTo(held("saved", flowA), it) }
        // An explicit null for the countries, which the holder does have.
        handle["ARG_COUNTRIES"] = null
        val holder = held("held", flowB, SdkConfig("{}")).apply { setCountries(listOf(Country("AR", "Argentina"))) }
        store.restoreFrom(holder, handle)
        // Saved values win over held ones: the token and inputs come from the "saved" holder.
        assertEquals("saved", holder.getPrefetchedData().token)
        assertEquals(listOf(Input("saved")), holder.getInputs())
        // The held flow stays even though a different flow was saved.
        assertEquals(flowB, holder.getVerificationFlow())
        // the saved sdk config is null and leaves the held one; a saved null for countries is copied
        assertEquals(SdkConfig("{}"), holder.getSdkConfig())
        assertNull(holder.getCountries())
    }
}

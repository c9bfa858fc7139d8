/*
 * Copies the holder's contents to and from a SavedStateHandle so they outlive process recreation.
 * saveTo and savePrefetchData write holder values under the private ARG_ keys. restoreFrom works
 * key by key: when a key is absent it seeds the handle from the holder, and otherwise it copies
 * the stored value back into the holder. The holder's non-null getters throw, so any path that
 * reads those fields from the holder needs them set first.
 */
package app.prefetch

import androidx.lifecycle.SavedStateHandle
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

private const val ARG_DATA_PREFETCH = "ARG_DATA_PREFETCH"
private const val ARG_VERIFICATION_FLOW = "ARG_VERIFICATION_FLOW"
private const val ARG_INPUTS = "ARG_INPUTS"
private const val ARG_WEB_CONTAINER_CONFIG = "ARG_WEB_CONTAINER_CONFIG"
private const val ARG_COUNTRIES = "ARG_COUNTRIES"
private const val ARG_SDK_CONFIG = "ARG_SDK_CONFIG"
private const val ARG_RE_USAGE_DATA = "ARG_RE_USAGE_DATA"

class PrefetchDataStore {

    /**
     * Writes six of the keys; countries are left out here and are only stored by restoreFrom.
     * Throws if prefetched data, verification flow, inputs or web container configs are unset, and
     * then the failing key and all keys after it are not written.
     */
    fun saveTo(
        prefetchDataHolder: PrefetchDataHolder,
        savedStateHandle: SavedStateHandle,
    ) {
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInputs()
        savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfigs()
        savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
    }

    /**
     * Refreshes only the prefetched data entry; throws if the holder has none.
     */
    fun savePrefetchData(
        prefetchDataHolder: PrefetchDataHolder,
        savedStateHandle: SavedStateHandle,
    ) {
        savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
    }

    /**
     * On a first run the handle is empty, so every key is seeded from the holder. After recreation
     * the holder is empty but the handle has the keys, so the values flow back into it. A key that
     * is present but mapped to null leaves the holder as it is, except countries, which are set to
     * null.
     */
    fun restoreFrom(
        prefetchDataHolder: PrefetchDataHolder,
        savedStateHandle: SavedStateHandle,
    ) {
        if (!savedStateHandle.contains(ARG_DATA_PREFETCH)) {
            savedStateHandle[ARG_DATA_PREFETCH] = prefetchDataHolder.getPrefetchedData()
        } else {
            savedStateHandle.get<PrefetchedData>(ARG_DATA_PREFETCH)?.also {
                prefetchDataHolder.setPrefetchedData(it)
            }
        }

        if (!savedStateHandle.contains(ARG_VERIFICATION_FLOW)) {
            savedStateHandle[ARG_VERIFICATION_FLOW] = prefetchDataHolder.getVerificationFlow()
        } else {
            // Restored only when the holder has no flow yet, so an in-memory flow is kept; the
            // other keys overwrite the holder.
            savedStateHandle.get<VerificationFlow>(ARG_VERIFICATION_FLOW)?.takeIf {
                !prefetchDataHolder.hasVerificationFlow()
            }?.also { prefetchDataHolder.setVerificationFlow(it) }
        }

        if (!savedStateHandle.contains(ARG_INPUTS)) {
            savedStateHandle[ARG_INPUTS] = prefetchDataHolder.getInputs()
        } else {
            savedStateHandle.get<List<Input>>(ARG_INPUTS)?.also {
                prefetchDataHolder.setInputs(it)
            }
        }

        if (!savedStateHandle.contains(ARG_WEB_CONTAINER_CONFIG)) {
            savedStateHandle[ARG_WEB_CONTAINER_CONFIG] = prefetchDataHolder.getWebContainerConfigs()
        } else {
            savedStateHandle.get<List<WebContainerConfig>>(ARG_WEB_CONTAINER_CONFIG)?.also {
                prefetchDataHolder.setWebContainerConfigs(it)
            }
        }

        if (!savedStateHandle.contains(ARG_COUNTRIES)) {
            savedStateHandle[ARG_COUNTRIES] = prefetchDataHolder.getCountries()
        } else {
            prefetchDataHolder.setCountries(savedStateHandle.get<List<Country>>(ARG_COUNTRIES))
        }

        if (!savedStateHandle.contains(ARG_SDK_CONFIG)) {
            savedStateHandle[ARG_SDK_CONFIG] = prefetchDataHolder.getSdkConfig()
        } else {
            savedStateHandle.get<SdkConfig>(ARG_SDK_CONFIG)?.also {
                prefetchDataHolder.setSdkConfig(it)
            }
        }

        if (!savedStateHandle.contains(ARG_RE_USAGE_DATA)) {
            savedStateHandle[ARG_RE_USAGE_DATA] = prefetchDataHolder.getReusageData()
        } else {
            savedStateHandle.get<ReusageData>(ARG_RE_USAGE_DATA)?.also {
                prefetchDataHolder.setReusageData(it)
            }
        }
    }
}

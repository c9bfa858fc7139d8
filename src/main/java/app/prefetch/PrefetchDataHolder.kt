/*
 * Holds prefetched configuration and flow data in memory for the rest of the code to read. Each
 * field is @Volatile, and each setter except setCountries writes inside synchronized(this), so
 * reads take no lock and still see the latest write. The non-null getters use !! and throw
 * NullPointerException when the matching setter has not run since construction or clear. Callers
 * therefore either check hasX or getXOrNull first, or rely on the order in which data is loaded.
 */
package app.prefetch

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

class PrefetchDataHolder {

    @Volatile
    private var sdkConfig: SdkConfig? = null

    @Volatile
    private var prefetchedData: PrefetchedData? = null

    @Volatile
    private var verificationFlow: VerificationFlow? = null

    @Volatile
    private var inputs: List<Input>? = null

    @Volatile
    private var webContainerConfigs: List<WebContainerConfig>? = null

    @Volatile
    private var config: Config = Config()

    @Volatile
    private var countries: List<Country>? = null

    @Volatile
    private var screenName: String? = null

    @Volatile
    private var reusageData: ReusageData? = null

    fun hasPrefetchedData(): Boolean = prefetchedData != null

    fun setPrefetchedData(data: PrefetchedData) {
        synchronized(this) {
            prefetchedData = data
        }
    }

    fun hasVerificationFlow(): Boolean = verificationFlow != null

    fun setVerificationFlow(verificationFlow: VerificationFlow) {
        synchronized(this) {
            this.verificationFlow = verificationFlow
        }
    }

    /**
     * Throws until setInputs has run; restoreFrom can supply the value from saved state.
     */
    fun getInputs(): List<Input> = inputs!!

    fun setInputs(initialInputs: List<Input>) {
        synchronized(this) {
            inputs = initialInputs
        }
    }

    fun getWebContainerConfigs(): List<WebContainerConfig> = webContainerConfigs!!

    fun setWebContainerConfigs(webContainerConfig: List<WebContainerConfig>) {
        synchronized(this) {
            webContainerConfigs = webContainerConfig
        }
    }

    /**
     * The config embedded in prefetchedData wins; the separately set config is only a fallback,
     * used while no prefetched data is held.
     */
    fun getConfig(): Config = prefetchedData?.config ?: config

    /**
     * Null is ignored and the previous value is kept, so config is never null.
     */
    fun setConfig(config: Config?) {
        if (config != null) {
            synchronized(this) {
                this.config = config
            }
        }
    }

    /**
     * Throws if no verification flow has been set.
     */
    fun getAppearanceData(): AppearanceData = verificationFlow!!.appearanceData

    fun getSdkConfig(): SdkConfig? = sdkConfig

    fun setSdkConfig(sdkConfig: SdkConfig) {
        synchronized(this) {
            this.sdkConfig = sdkConfig
        }
    }

    fun getPrefetchedData(): PrefetchedData = prefetchedData!!

    fun getPrefetchedDataOrNull(): PrefetchedData? = prefetchedData

    fun getVerificationFlow(): VerificationFlow = verificationFlow!!

    fun getVerificationFlowOrNull() = verificationFlow

    fun getCountries(): List<Country>? = countries

    fun setCountries(countries: List<Country>?) {
        // Written without the lock, unlike the other setters; the volatile write alone makes it
        // visible to readers.
        this.countries = countries
    }

    /**
     * Resets every field except countries, which survives. Config returns to a fresh Config()
     * instead of null, so getConfig still answers.
     */
    fun clear() {
        synchronized(this) {
            verificationFlow = null
            inputs = null
            webContainerConfigs = null
            prefetchedData = null
            sdkConfig = null
            screenName = null
            reusageData = null
            config = Config()
        }
    }

    /**
     * Throws like getPrefetchedData when no prefetched data is held.
     */
    fun getPrefetchedName(): String = getPrefetchedData().name

    fun getScreenName(): String? = screenName

    fun setScreenName(screenName: String) {
        synchronized(this) {
            this.screenName = screenName
        }
    }

    fun getReusageData(): ReusageData? = reusageData

    fun setReusageData(reusageData: ReusageData) {
        synchronized(this) {
            this.reusageData = reusageData
        }
    }
}

/*
 * Fetches the prefetch data for a verification flow, then connects a socket and fills a shared
 * holder from each room join before reporting success. Construction reads its arguments from the
 * saved state, applies the config language, and starts the fetch unless the saved state already
 * holds prefetch data. The fetch runs on one dedicated thread. A Data result stores the biometric
 * and prefetched data, then loadVerificationFlow registers socket callbacks and collects the
 * countries and join-room flows. The state moves from Loading to the fetch result, then to Error
 * from socket callbacks or to Success on each join.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biometric.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import drawables.DrawablePrefetchUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import managers.LanguageManager
import signals.SignalsManager
import app.prefetch.PrefetchDataHolder
import app.prefetch.PrefetchDataStore
import state.PrefetchState

internal class DataPrefetchVm(
    private val savedState: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataStore,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil,
) : ViewModel() {

    /**
     * Each argument is read once, on first access, and is null when its key is absent.
     */
    private val metadataProxy: MetadataProxy? by lazy { savedState["ARG_METADATA"] }
    private val clientId by lazy { savedState.get<String>("ARG_CLIENT_ID") }
    private val flowId by lazy { savedState.get<String>("ARG_FLOW_ID") }
    private val configurationId by lazy { savedState.get<String>("ARG_CONFIGURATION_ID") }
    private val encryptionConfigurationId by lazy {
        savedState.get<String>(
            "ARG_ENCRYPTION_CONFIGURATION_ID"
        )
    }
    /**
     * The first read writes the proxy-derived config into the holder and returns whatever the
     * holder gives back. Because init reads it, the holder is seeded during construction.
     */
    val config: Config? by lazy {
        prefetchDataHolder.setConfig(metadataProxy?.toConfig())
        prefetchDataHolder.getConfig()
    }

    private val _state = MutableStateFlow<PrefetchState>(PrefetchState.Loading)
    val state: StateFlow<PrefetchState> get() = _state

    // All prefetch requests run on one dedicated thread
    @OptIn(DelicateCoroutinesApi::class)
    private val requestDispatcher = newSingleThreadContext("RequestHandler")

    init {
        config?.let { cfgNotNull ->
            cfgNotNull.language?.let { language -> LanguageManager.setLanguageRes(language.id) }
        }
        // When prefetch data is already in the saved state, no fetch starts here and the state
        // stays Loading.
        if (savedState.contains("ARG_DATA_PREFETCH"))
            _state.value = PrefetchState.Loading
        else loadFlowData()
    }

    // The dedicated thread ends with the view model.
    override fun onCleared() = requestDispatcher.close()

    private suspend fun loadVerificationFlow() {
        // The holder contents are saved before the socket connects and before any callbacks are
        // registered.
        prefetchDataSaveStateHandler.savePrefetchData(prefetchDataHolder, savedState)
        socketManager.connect()
        socketManager.onStatsConnected {
            // Signals are sent only if prefetched data is present. loadFlowData sets it before
            // calling this method.
            prefetchDataHolder.getPrefetchedDataOrNull()?.let { data ->
                val signals = signalsManager.getSignals(data.apiKey)
                socketManager.sendAnalytics(signals.type, signals.data)
            }
        }

        socketManager.onJoinFailure {
            _state.value = PrefetchState.Error(MediaVerificationError.SOCKET_ERROR)
        }
        socketManager.setErrorCallback(
            body = {
                _state.value = PrefetchState.Error(MediaVerificationError.JSON_PARSE_EXCEPTION)
            }
        )
        // coroutineScope returns only after both collectors end, so the fetch coroutine stays
        // active while either flow keeps running.
        coroutineScope {
            launch {
                socketManager.getCountriesFlow().filterNotNull().collect { countries ->
                    prefetchDataHolder.setCountries(countries)
                }
            }
            launch {
                // The holder is updated first, then images are fetched from the verification flow
                // just stored. Only after that is the holder saved and Success emitted, so every
                // emission repeats this order.
                socketManager.getJoinRoomFlow().filterNotNull().collect { data ->
                    prefetchDataHolder.setVerificationFlow(data.verificationFlow)
                    prefetchDataHolder.setInputs(data.inputs)
                    prefetchDataHolder.setWebContainerConfigs(data.webContainerConfig)
                    fetchAndHoldWebContainerImages()

                    // A null sdkConfig leaves the value already in the holder.
                    data.sdkConfig?.let { prefetchDataHolder.setSdkConfig(it) }
                    prefetchDataSaveStateHandler.saveTo(prefetchDataHolder, savedState)
                    _state.value = PrefetchState.Success
                }
            }
        }
    }

    private suspend fun fetchAndHoldWebContainerImages() {

        // Only WebVerificationStep entries are fetched, one at a time, and each fetch suspends in
        // turn.
        prefetchDataHolder.getVerificationFlow().steps.filterIsInstance<WebVerificationStep>()
            .forEach { drawablePrefetchUtil.fetch(it.url) }
    }

    fun loadFlowData() {
        viewModelScope.launch(requestDispatcher) {

            // A retry after Error or Success resets the state to Loading. If the state is already
            // Loading, it is not set again.
            if (state.value !is PrefetchState.Loading) _state.value = PrefetchState.Loading

            val result = dataPrefetchRepo.fetch(
                clientId,
                flowId,
                metadataProxy,
                config,
                configurationId,
                encryptionConfigurationId
            )

            // The result is published first. Any result other than Data stops here, with no socket
            // work.
            _state.value = result
            if (result is PrefetchState.Data) {
                biometricRuntimeRepo.save(result.biometric)
                prefetchDataHolder.setPrefetchedData(result.prefetchedData)
                loadVerificationFlow()
            }

        }
    }
}

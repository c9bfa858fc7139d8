/*
 * Keeps the verification screen's list of inputs, starting from the prefetched inputs and then
 * updating it from socket events. Setup happens in init: prefetched data is restored from the
 * saved state, analytics starts, the socket connects, and three collectors run in viewModelScope.
 * One collector turns socket status events into analytics flags, one swaps in a single processed
 * input, and one replaces the whole list on join-room events. The UI reads the list through
 * getInputsFlow.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import registry.AnalyticsRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import di.DependencyContainer
import flavor.FlavorProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapper.toProcessedInput
import app.prefetch.PrefetchDataHolder
import app.prefetch.PrefetchDataStore

class VerificationVm(
    private val analyticsRegistry: AnalyticsRegistry,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataStore,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel() {

    private val reporter: CrashReporter by lazy {
        DependencyContainer.appModule.crashReporter
    }

    /**
     * Reads the holder separately from the flow below, so this keeps the first list while the
     * flow's value moves on.
     */
    val initialInputs: List<Input> by lazy {
        prefetchDataHolder.getInputs()
    }

    private val mutableInputsFlow: MutableStateFlow<List<Input>> by lazy {
        MutableStateFlow(prefetchDataHolder.getInputs())
    }

    val prefetchedData: PrefetchedData by lazy {
        prefetchDataHolder.getPrefetchedData()
    }

    private val mutableAnalyticsValidationErrorFlow: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    init {
        // This runs before any lazy property is first read, so the inputs and prefetched data come
        // from the restored holder.
        prefetchDataSaveStateHandler.restoreFrom(prefetchDataHolder, savedStateHandle)

        analyticsRegistry.start()

        // Registered only for the PROD flavor; onCleared checks the same condition to undo it.
        if (FlavorProvider.getFlavorType() == FlavorType.PROD) {
            reporter.registerUncaughtExceptionHandler()
        }

        socketManager.connect()

        viewModelScope.launch {
            // Any non-null status emits true, whatever its content; null values are skipped.
            socketManager.getStatusFlow().collect {
                if (it != null) {
                    mutableAnalyticsValidationErrorFlow.emit(true)
                }
            }
        }

        viewModelScope.launch {
            socketManager.getInputProcessedFlow()
                .filterNotNull()
                .map { it.toProcessedInput() }
                // Only connection data results replace an input here
                .filter { it.inputId == VerificationType.CONNECTION_DATA.id }
                .map { error ->
                    Input(
                        id = error.inputId!!,
                        status = if (error.error != null) InputStatus.ERROR else InputStatus.SUCCESS,
                        error = error.error?.let {
                            InputError(
                                message = it.message,
                                optional = error.optional ?: false
                            )
                        }
                    )
                }
                .collect { processedInput ->
                    mutableInputsFlow.value = mutableInputsFlow.value.map { input ->
                        if (input.id != processedInput.id) {
                            input
                        } else {
                            processedInput
                        }
                    }
                }
        }

        viewModelScope.launch {
            socketManager.getJoinRoomFlow()
                .filterNotNull()
                .collect { joinRoom ->
                    mutableInputsFlow.value = joinRoom.inputs
                }
        }
    }

    fun getVerificationFlow(): VerificationFlow = prefetchDataHolder.getVerificationFlow()

    fun setScreenName(screenName: String) {
        prefetchDataHolder.setScreenName(screenName)
    }

    override fun onCleared() {
        if (FlavorProvider.getFlavorType() == FlavorType.PROD) {
            reporter.unregisterUncaughtExceptionHandler()
        }
        super.onCleared()
    }

    /**
     * Repeats the restore from init, but lazy values already read, such as the inputs flow and
     * prefetchedData, keep their cached instances.
     */
    fun restorePrefetchData() {
        prefetchDataSaveStateHandler.restoreFrom(prefetchDataHolder, savedStateHandle)
    }

    fun getInputsFlow(): StateFlow<List<Input>> = mutableInputsFlow
}

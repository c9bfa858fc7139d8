/*
 * Runs a signature image upload and exposes its progress as observable state. upload sets
 * Uploading, then on the IO dispatcher sends the prefetched name and file path to the upload repo
 * and publishes Success or Error. setState lets callers reset or override the state directly.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl

class ESignatureTouchSignViewModel internal constructor(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepoImpl,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {
    /**
     * Starts as Idle and is written only inside this class; callers read it through state.
     */
    private val stateFlow: MutableStateFlow<UploadState> = MutableStateFlow(UploadState.Idle)
    val state: StateFlow<UploadState> = stateFlow

    sealed class UploadState {
        object Idle : UploadState()
        object Uploading : UploadState()
        object Success : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }

    /**
     * A value set during an upload is replaced when that upload finishes.
     */
    fun setState(state: UploadState) {
        this.stateFlow.value = state
    }

    fun upload(path: String) {
        // Set before launching so observers see Uploading at once, before the background work
        // starts.
        stateFlow.value = UploadState.Uploading
        viewModelScope.launch(dispatcher.io) {
            val prefetchedName = prefetchDataHolder.getPrefetchedName()
            val result = esignImageUpload.upload(prefetchedName, path)
            val error = result.error
            // A null error counts as success; nothing else in the result is read.
            stateFlow.value = if (error == null) {
                UploadState.Success
            } else {
                UploadState.Error(error)
            }
        }
    }
}

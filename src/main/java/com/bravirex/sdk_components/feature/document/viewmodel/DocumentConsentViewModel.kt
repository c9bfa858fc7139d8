/*
 * Decides whether the flow can continue past the document step, and uploads the signed consent.
 * canContinue checks the collected documents from the runtime repository against the verification
 * flow's patterns and also requires prefetched consents. uploadConsent sends the last of those
 * consents with the given signing time and reports Loading, then Success or Error, through a
 * StateFlow that begins as Idle.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import di.DependencyContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dispatchers.CoroutineDispatcherProvider
import util.isIdentityDocument
import util.isMultiPage
import util.isPhotoDocument

class DocumentConsentViewModel internal constructor(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Resolved from the dependency container on first use, not injected like the other
     * collaborators.
     */
    private val documentConsentRuntimeRepo by lazy {
        DependencyContainer.repoModule.getDocumentConsentRuntimeRepo()
    }

    private val state = MutableStateFlow<UploadState>(UploadState.Idle)
    fun getState(): StateFlow<UploadState> {
        return state
    }

    // True when a collected document satisfies the flow's patterns and consents are available
    fun canContinue(): Boolean {
        val consents = prefetchDataHolder.getPrefetchedData().consents
        val patterns = prefetchDataHolder.getVerificationFlow().patterns
        val documents = documentConsentRuntimeRepo.documents
        var isContinuable = false
        if (documents.isNotEmpty()) {
            for (document in documents) {
                var meetsPhotoPattern = false
                var meetsBackSidePattern = false
                // A pattern only counts when the flow requires it, so if neither requiresPhoto nor
                // requiresBackSide is set, no document qualifies and the result is false. For
                // example, with requiresBackSide true and requiresPhoto false, a document whose
                // isMultiPage() is false does not qualify.
                if (patterns.requiresPhoto) {
                    if (document.isPhotoDocument() || document.isIdentityDocument()) {
                        meetsPhotoPattern = true
                    }
                }

                if (patterns.requiresBackSide) {
                    if (document.isMultiPage()) {
                        meetsBackSidePattern = true
                    }
                }
                if (meetsPhotoPattern || meetsBackSidePattern) {
                    isContinuable = true
                    // One qualifying document is enough, and the remaining documents are not
                    // inspected.
                    break
                }
            }
            // Qualifying documents alone are not enough, because a null or empty consent list also
            // blocks continuing.
            if (isContinuable && consents != null && consents.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    sealed class UploadState {
        object Idle : UploadState()
        object Loading : UploadState()
        object Success : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }

    fun uploadConsent(signedAt: String) {
        // Both lookups run before the state changes: a null list throws at the !! and an empty
        // list throws from last(). canContinue returns true only when the list is non-empty.
        val consents = prefetchDataHolder.getPrefetchedData().consents!!
        val consent = consents.last()
        state.value = UploadState.Loading
        viewModelScope.launch(dispatcher.io) {
            val prefetchedName = prefetchDataHolder.getPrefetchedName()
            val uploadResult =
                docUploadRepository.uploadConsent(
                    prefetchedName,
                    consent,
                    signedAt
                )
            // Only a null error counts as success here; unlike DocUploadVm, INPUT_LOCKED gets no
            // special treatment.
            if (uploadResult.error == null) {
                state.value = UploadState.Success
            } else {
                state.value = UploadState.Error(uploadResult.error!!)
            }
        }
    }
}

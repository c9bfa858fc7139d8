/*
 * Uploads one captured document page and publishes the result as a StateFlow for the screen to
 * observe. submitDocument is the entry point: it logs an upload event, then sends the step to the
 * custom-document upload or the general upload, depending on the type of the wrapped document.
 * Both upload paths set Loading, call the repository on the IO dispatcher with the prefetched
 * name, and then set Success or Error.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import actions.UploadAction
import analytics.EventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import events.UploadEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mappers.DocumentMapper
import repo.CountryRepo
import repo.DocumentConsentRuntimeRepo

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountryRepo
) : ViewModel() {
    /**
     * The state starts as Loading rather than as an idle state, so a collector sees Loading even
     * before anything has been submitted.
     */
    private val state = MutableStateFlow<UploadState>(UploadState.Loading)

    fun getState(): StateFlow<UploadState> {
        return state
    }

    /**
     * Only reached from submitDocument when the wrapped document is a CustomDoc, and its Success
     * never carries processed data.
     */
    private fun uploadCustomDocument(docPageStep: DocPageStep<CustomDoc>) {
        state.value = UploadState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val prefetchedName = prefetchDataHolder.getPrefetchedName()
            val uploadResult = docUploadRepository.uploadCustomDocument(prefetchedName, docPageStep)
            // An INPUT_LOCKED media error counts as success, so a locked input moves the screen
            // forward instead of showing an error.
            state.value =
                if (uploadResult.error == null || uploadResult.error?.mediaVerificationError == MediaVerificationError.INPUT_LOCKED) {
                    UploadState.Success(null)
                } else {
                    // The elvis only satisfies the nullable type; if the error were null here, the
                    // coroutine would return without assigning, leaving the state at Loading.
                    UploadState.Error(uploadResult.error ?: return@launch)
                }
        }
    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        state.value = UploadState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val prefetchedName = prefetchDataHolder.getPrefetchedName()
            val uploadResult = docUploadRepository.uploadDocument(prefetchedName, docPageStep)
            state.value =
                if (uploadResult.error == null || uploadResult.error?.mediaVerificationError == MediaVerificationError.INPUT_LOCKED) {
                    // Unlike the custom path, Success forwards the repository's processed data,
                    // which may be null.
                    UploadState.Success(uploadResult.data)
                } else {
                    UploadState.Error(uploadResult.error ?: return@launch)
                }
        }
    }

    sealed class UploadState {
        object Loading : UploadState()
        data class Error(val error: VerificationError) : UploadState()
        data class Success(val data: InputProcessedData? = null) : UploadState()
    }

    /**
     * Appends to the consent runtime repository's document list, the kind of list
     * DocumentConsentViewModel.canContinue checks against the flow's patterns.
     */
    fun addDocument(doc: Document) {
        documentConsentRuntimeRepo.documents.add(doc)
    }

    fun findCountry(countryCode: String): Country {
        return countryRepo.findCountry(countryCode)
    }

    fun submitDocument(docPageStep: DocPageStep<*>) {
        // The event is sent before routing, so it is logged for every submit on both paths.
        EventLogger.send(
            UploadEvent(
                UploadAction(),
                docPageStep.stepName,
                DocumentMapper.map(doc = docPageStep.doc)
            )
        )
        // Generic type arguments are erased at runtime, so this check on the wrapped doc is what
        // ties the step to CustomDoc for the cast.
        if (docPageStep.doc.doc is CustomDoc) {
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }

}

/*
 * Holds the state of a screen where the user reviews, edits and submits a list of dynamic input
 * items. On creation it localizes the original items off the main thread, stores them, and builds
 * an editable UiModel list in the SavedStateHandle before moving state from Loading to Idle.
 * updateItem replaces entries in that list. sendDynamicInputData pairs each original item with its
 * edited one into a request, sends it through the repository and reports Success or Error through
 * state. The last built request is kept so that the analytics events fired by the click handlers
 * describe it.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.EventLogger

import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

import dynamicinputanalytics.DynamicInputAnalyticsMapper
import dynamicinputanalytics.DynamicInputScreenEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.prefetch.PrefetchDataHolder

import com.bravirex.sdk_components.feature.document.dynamicinput.ErrorState

import uievents.ButtonClickEvent
import uievents.ClickEventType

@Suppress("UNCHECKED_CAST")
class DynamicInputViewModel internal constructor(
    private val savedState: SavedStateHandle,
    private val repository: DynamicInputRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val labelsUseCase: GetLocalizedLabelsUseCase,
) : ViewModel() {

    /**
     * Starts in Loading. Init moves it to Idle once the localized list exists, and each submit
     * moves it back through Loading to Success or Error.
     */
    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    /**
     * Read once at construction; the non-null assertion throws if the key is absent from the saved
     * state.
     */
    private val language: String = savedState["ARG_LANGUAGE"]!!

    /**
     * Backed by the SavedStateHandle, so edits survive process recreation. populateModifiedData
     * fills it only when no saved copy exists.
     */
    val modifiedData: MutableLiveData<List<UiModel>> =
        savedState.getLiveData(ARG_MODIFIED_DYNAMIC_INPUT_DATA)

    /**
     * Set by sendDynamicInputData and reported in media error events; getNextStep adds one to it.
     */
    private var currentStep = 0

    // Empty until the first submit, so analytics sent before it describe no request.
    private var requestBodyForAnalytics = DynamicInputUpdateRequest(false, emptyMap(), "")

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val data = labelsUseCase.localize(
                items = getOriginalDataList(),
                locale = language
            )
            // Storing the data and building the list switch to Main because modifiedData is
            // LiveData, whose value setter must run on the main thread.
            withContext(Dispatchers.Main) {
                savedState[ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA] = data
                // Must run after the localized list is stored, because populateModifiedData reads
                // it back with a non-null assertion.
                populateModifiedData()
                mutableState.value = State.Idle
            }
        }
    }

    fun onBackClicked() {
        EventLogger.send(
            DynamicInputScreenEvent(DynamicInputFragment.ScreenState.SkippedState(), getRequestBodyForAnalytics())
        )
    }

    fun onSkipClicked(screenName: String) {
        EventLogger.send(ButtonClickEvent(ClickEventType(), screenName, "skipButton"))
    }

    fun onContinueClicked() {
        EventLogger.send(
            DynamicInputScreenEvent(DynamicInputFragment.ScreenState.SubmittingState(), getRequestBodyForAnalytics())
        )
    }

    fun onSubmitClicked(screenName: String) {
        EventLogger.send(ButtonClickEvent(ClickEventType(), screenName, "submitButton"))
    }

    /**
     * Throws if called before init has filled the list or if index is out of range. The list is
     * copied and reassigned rather than mutated, so observers receive a new value. showError
     * becomes true for the edited row; for example, a required item set to "" becomes
     * UiModel(item, false, true).
     */
    fun updateItem(index: Int, newValue: BaseDynamicInputDto) {
        val updated = modifiedData.value!!.toMutableList()
        updated[index] = UiModel(newValue, isInputValid(newValue), true)
        modifiedData.value = updated.toList()
    }

    /**
     * Works on the unlocalized originals; an image item whose URI is null has nothing deleted for
     * that URI.
     */
    fun deleteImageFiles() {
        getOriginalDataList()
            .filterIsInstance<DynamicInputImageDto>()
            .forEach {
                it.frontImageUri?.run(AppFileManager::deleteFile)
                it.lastImageUri?.run(AppFileManager::deleteFile)
            }
    }

    fun resetToIdle() {
        mutableState.value = State.Idle
    }

    fun onCloseClicked() {
        EventLogger.send(
            DynamicInputScreenEvent(DynamicInputFragment.ScreenState.CompletedState(), getRequestBodyForAnalytics())
        )
    }

    fun onMediaError(type: MediaVerificationError) {
        EventLogger.send(
            DynamicInputScreenEvent(
                state = ErrorState(type.code, type.name, currentStep),
                requestBody = getRequestBodyForAnalytics()
            )
        )
    }

    /**
     * State goes to Loading before the launch, so observers don't keep the old result while the
     * call runs. The request is built from the current list and stored before the coroutine
     * starts, so later analytics events describe what was sent.
     */
    fun sendDynamicInputData(skipped: Boolean = false, step: Int, docType: String) {
        mutableState.value = State.Loading
        currentStep = step
        requestBodyForAnalytics = buildUpdateRequest(skipped, docType)
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                repository.updateDynamicInput(prefetchDataHolder.getPrefetchedName(), requestBodyForAnalytics, step)
            val error = result.error
            if (error != null) {
                // MutableStateFlow allows its value to be set from the IO thread.
                mutableState.value = State.Error(error)
            } else {
                mutableState.value = State.Success
            }
        }
    }

    /**
     * After sendDynamicInputData with step 2 this returns 3; before any submit it returns 1.
     */
    fun getNextStep() = currentStep + 1

    /**
     * zip pairs items by position and stops at the shorter list. For origin value "A" edited to
     * "B", the result has value "B", oldValue "A" and modified true. Null values are sent as "",
     * but modified compares the raw values, so null versus "" counts as modified. Entries are
     * keyed by origin.id, and toMap keeps the last entry when ids repeat.
     */
    private fun buildUpdateRequest(
        skipped: Boolean,
        type: String,
    ): DynamicInputUpdateRequest =
        DynamicInputUpdateRequest(
            skipped = skipped,
            data = getOriginalDataList().zip(modifiedData.value!!)
                .mapNotNull { (origin, mapped) ->
                    val new = mapped.input
                    // Image inputs are not sent as extracted data
                    if (origin is DynamicInputImageDto || new is DynamicInputImageDto) return@mapNotNull null
                    origin.id to DynamicInputExtractedData(
                        value = new.value ?: "",
                        oldValue = origin.value ?: "",
                        modified = origin.value != new.value,
                        label = origin.label,
                        required = origin.isRequired,
                        dynamicInputRequired = new.dynamicInputRequired
                    )
                }.toMap(),
            type = type
        )

    /**
     * Describes the last request that sendDynamicInputData built, or the empty one before any.
     */
    private fun getRequestBodyForAnalytics(): DynamicInputUpdateRequestBody =
        DynamicInputAnalyticsMapper.toRequestBody(requestBodyForAnalytics)

    /**
     * The non-null assertion makes this callable only after init has stored the list.
     */
    private fun getLocalizedOriginalData(): List<BaseDynamicInputDto> =
        savedState[ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA]!!

    /**
     * These are the unlocalized items. buildUpdateRequest uses them for oldValue and modified, and
     * deleteImageFiles uses them for file URIs; the array must be present under this key.
     */
    private fun getOriginalDataList(): List<BaseDynamicInputDto> =
        savedState.get<Array<BaseDynamicInputDto>>(ARG_ORIGINAL_DYNAMIC_INPUT_DATA)!!.toList()

    // A required input is valid only with a non-empty value
    private fun isInputValid(dto: BaseDynamicInputDto): Boolean =
        if (dto.isRequired == true) !dto.value.isNullOrEmpty() else true

    /**
     * One editable row: the current input, whether it passes isInputValid, and whether the UI
     * should show its error. It is Parcelable so the list can live in the SavedStateHandle.
     */
    data class UiModel(
        val input: BaseDynamicInputDto,
        val isValid: Boolean,
        val showError: Boolean,
    ) : Parcelable {
        /**
         * Booleans are written as 1 or 0. createFromParcel must read the fields in this same
         * order, and it treats any non-zero value as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(input, flags)
            parcel.writeInt(if (isValid) 1 else 0)
            parcel.writeInt(if (showError) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<UiModel> {
            override fun createFromParcel(parcel: Parcel) = UiModel(
                input = parcel.readParcelable(BaseDynamicInputDto::class.java.classLoader)!!,
                isValid = parcel.readInt() != 0,
                showError = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<UiModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns early when a saved list exists, so edits restored after recreation aren't
     * overwritten by freshly localized data. New rows start with showError false, so no error
     * appears before the user edits.
     */
    private fun populateModifiedData() {
        if (savedState.contains(ARG_MODIFIED_DYNAMIC_INPUT_DATA)) return
        val list = getLocalizedOriginalData()
            .map { item ->
                val withDefaults = item.withDefaults()
                UiModel(
                    input = withDefaults,
                    isValid = isInputValid(withDefaults),
                    showError = false
                )
            }
        savedState[ARG_MODIFIED_DYNAMIC_INPUT_DATA] = list
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * These are SavedStateHandle keys. Localized and modified lists are written here by this
     * class, and the original list must be supplied under its key.
     */
    companion object {
        private const val ARG_MODIFIED_DYNAMIC_INPUT_DATA = "ARG_MODIFIED_DYNAMIC_INPUT_DATA"
        private const val ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"
        private const val ARG_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_ORIGINAL_DYNAMIC_INPUT_DATA"
    }
}

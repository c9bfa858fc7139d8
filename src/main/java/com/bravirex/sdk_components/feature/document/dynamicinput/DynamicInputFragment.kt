/*
 * Screen for one dynamic-input step. Its rows come from the view model's modifiedData, and edits
 * go back through updateItem. Continue or Skip sends the data with the step number and docType
 * taken from the arguments. The buttons follow the view model's state: only Idle enables them,
 * Loading shows progress, Success moves the flow on and Error pushes an error screen.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamicinput.adapters.DynamicInputDateAdapter
import app.dynamicinput.adapters.DynamicInputDropdownAdapter
import app.dynamicinput.adapters.DynamicInputEditTextAdapter
import app.dynamicinput.adapters.DynamicInputImageAdapter
import com.bravirex.metamap_sdk.LayoutResourceIds
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import destinations.FragmentDestination
import di.DependencyContainer
import document.dynamicinput.ui.DynamicInputAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import views.setOnClick

/** Shows the step's inputs; Continue submits them, Skip sends them as skipped. */
class DynamicInputFragment : BaseVerificationFragment(LayoutResourceIds.metamap_fragment_dynamic_input) {

    /**
     * The view model's SavedStateHandle is seeded with this fragment's arguments, so the entries
     * put by createArguments reach it under their keys.
     */
    private val viewModel: DynamicInputViewModel by viewModels {
        viewModelFactory {
            initializer {
                DynamicInputViewModel(
                    createSavedStateHandle(),
                    DependencyContainer.repoModule.getDynamicInputRepo(),
                    DependencyContainer.toolsModule.config(),
                    DependencyContainer.repoModule.getLocalizedLabelsUseCase()
                )
            }
        }
    }

    override fun getScreenName(): String = "DynamicInputFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val step = requireArguments().getInt(ARG_STEP)
        // Empty when the argument is absent or null.
        val docType = requireArguments().getString(ARG_DOC_TYPE, "")
        // Rows pass the edited DTO and its adapter position straight to updateItem.
        val onEdit = { input: BaseDynamicInputDto, position: Int -> viewModel.updateItem(position, input) }
        val adapter = DynamicInputAdapter().apply {
            addDelegate(DynamicInputDateAdapter(appearanceManager, onEdit))
            // Tapping an image opens a full preview through showScreen, which puts it on the back
            // stack, so back returns here.
            addDelegate(DynamicInputImageAdapter(appearanceManager) { uri, title ->
                val screen = FullImagePreviewFragment.create(uri, title)
                // Only the arguments of the destination from FullImagePreviewFragment.create are
                // used; a new fragment receives them.
                navigation().showScreen(FullImagePreviewFragment().apply { arguments = screen.args })
            })
            addDelegate(DynamicInputDropdownAdapter(appearanceManager, onEdit))
            addDelegate(DynamicInputEditTextAdapter(appearanceManager, onEdit))
        }
        view.findViewById<RecyclerView>(R.id.rvDynamicInput).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val continueButton = view.findViewById<View>(R.id.btnActionPrimary)
        val skipButton = view.findViewById<View>(R.id.utvSkip)
        // Continue waits for every required field to hold a value.
        val canContinue = { viewModel.state.value is DynamicInputViewModel.State.Idle && viewModel.modifiedData.value.orEmpty().all { it.isValid } }
        viewModel.modifiedData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Checked again here because validity changes with edits, not only with state.
            continueButton.isEnabled = canContinue()
        }
        continueButton.setOnClick {
            viewModel.onSubmitClicked(getScreenName())
            // false marks the data as submitted rather than skipped; Skip passes true.
            viewModel.sendDynamicInputData(false, step, docType)
            viewModel.onContinueClicked()
        }
        skipButton.setOnClick {
            viewModel.onSkipClicked(getScreenName())
            viewModel.sendDynamicInputData(true, step, docType)
            viewModel.onBackClicked()
        }
        // Collection is tied to the view lifecycle, so it starts again whenever the view is
        // recreated, for example after returning from the error screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                val idle = state is DynamicInputViewModel.State.Idle
                continueButton.isEnabled = canContinue()
                // Every state other than Idle disables both buttons, so a second tap cannot send
                // the data twice while a request is running.
                skipButton.isEnabled = idle
                view.findViewById<View>(R.id.pbProgress).visibility =
                    if (state is DynamicInputViewModel.State.Loading) View.VISIBLE else View.GONE
                when (state) {
                    is DynamicInputViewModel.State.Success -> {
                        viewModel.onCloseClicked()
                        viewModel.deleteImageFiles()
                        // Images are deleted only on Success, so an error leaves them on disk.
                        navigation().proceed()
                    }
                    is DynamicInputViewModel.State.Error -> {
                        val error = state.error.mediaVerificationError
                        viewModel.onMediaError(error)
                        // The state goes back to Idle before the error screen is pushed, so the
                        // buttons are enabled again and a collector that starts again does not
                        // show the same error a second time.
                        viewModel.resetToIdle()
                        // The error screen's retry button only pops back here, because the
                        // activity's listener ignores retries once steps exist.
                        navigation().showScreen(BaseErrorFragment.forError(requireContext(), error))
                    }
                    else -> Unit
                }
            }
        }
    }

    /** The screen's states as reported to analytics. */
    @Serializable
    sealed class ScreenState {
        @Serializable
        class SkippedState : ScreenState()

        @Serializable
        class SubmittingState : ScreenState()

        @Serializable
        class CompletedState : ScreenState()
    }

    companion object {
        /**
         * Keys that onViewCreated reads back.
         */
        private const val ARG_STEP = "ARG_STEP"
        private const val ARG_DOC_TYPE = "ARG_DOC_TYPE"

        /** Arguments for the step [step] of document [docType], with labels in [language]. */
        fun createArguments(
            inputs: List<BaseDynamicInputDto>,
            language: String,
            step: Int,
            docType: String
        ): FragmentDestination =
            FragmentDestination(R.id.toDynamicInput, Bundle().apply {
                // The DTOs are Parcelable, so the list is stored as a parcelable array.
                putParcelableArray("ARG_ORIGINAL_DYNAMIC_INPUT_DATA", inputs.toTypedArray())
                putString("ARG_LANGUAGE", language)
                putInt(ARG_STEP, step)
                putString(ARG_DOC_TYPE, docType)
            })
    }
}

/** The screen's state after an error. */
@Serializable
class ErrorState(val code: String, val name: String, val step: Int) : DynamicInputFragment.ScreenState()

/*
 * Hosts a verification flow. DataPrefetchVm's state chooses between an error screen and building
 * the step list. startSteps turns each location or dynamic-input step into a FragmentDestination,
 * and proceed walks that list by index without adding back-stack entries. Screens pushed with
 * showScreen sit on the back stack above the current step, so back pops them first.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.DynamicInputVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.VerificationNavigator
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import destinations.FragmentDestination
import di.DependencyContainer
import document.dynamicinput.ui.DynamicInputMapper
import kotlinx.coroutines.launch
import state.PrefetchState

/** Runs a flow: prefetch and join, then each step that has a screen, then finishes with RESULT_OK. */
class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification), VerificationNavigator {
    private val app get() = DependencyContainer.appModule
    private val repos get() = DependencyContainer.repoModule
    private val holder get() = DependencyContainer.toolsModule.config()

    private val prefetchVm: DataPrefetchVm by viewModels {
        viewModelFactory {
            initializer {
                DataPrefetchVm(
                    createSavedStateHandle(), app.socketManager, repos.getDataPrefetchRepo(),
                    repos.getBiometricRuntimeRepo(), app.prefetchDataSaveStateHandler, holder,
                    app.signalsManager, app.drawablePrefetchUtil,
                )
            }
        }
    }
    private val verificationVm: VerificationVm by viewModels {
        viewModelFactory {
            initializer {
                VerificationVm(app.analyticsRegistry, createSavedStateHandle(), app.prefetchDataSaveStateHandler, holder, app.socketManager)
            }
        }
    }
    /**
     * Null until startSteps runs; proceed and the retry listener treat null as meaning the steps
     * have not begun.
     */
    private var steps: List<FragmentDestination>? = null
    /**
     * Position of the current screen in steps: -1 before the first screen; it is saved across
     * recreation.
     */
    private var index = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which restores fragments that read the container.
        DependencyContainer.init(application)
        super.onCreate(savedInstanceState)
        index = savedInstanceState?.getInt(ARG_STEP_INDEX) ?: -1
        // A recreated activity whose steps had started gets its held data back from VerificationVm.
        if (index >= 0) startSteps()
        // A retry reloads flow data only after a prefetch error; once steps exist, the error
        // screen's own back navigation returns to the step.
        supportFragmentManager.setFragmentResultListener(BaseErrorFragment.REQUEST_RETRY, this) { _, _ ->
            if (steps == null) prefetchVm.loadFlowData()
        }
        lifecycleScope.launch {
            prefetchVm.state.collect { state ->
                when (state) {
                    is PrefetchState.Error -> showScreen(BaseErrorFragment.forError(this@VerificationActivity, state.error))
                    // The null check stops a repeated Success, or one that arrives after a restore
                    // has rebuilt steps, from starting the flow again.
                    PrefetchState.Success -> if (steps == null) startSteps()
                    else -> Unit
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_STEP_INDEX, index)
    }

    private fun startSteps() {
        // Falls back to "en" when the prefetched config has no language.
        val language = verificationVm.prefetchedData.config?.language?.id ?: "en"
        // i counts every flow step, including those dropped as null, so a DynamicInputFragment's
        // step is its place in the whole flow. For flow steps [LocationVerificationStep, another
        // type, DynamicInputVerificationStep], the dynamic-input destination sits at index 1 of
        // steps but gets step 2. Its docType is the step's inputId, or an empty string.
        steps = verificationVm.getVerificationFlow().steps.mapIndexedNotNull { i, step ->
            when (step) {
                is LocationVerificationStep -> VerifyLocationFragment.createArguments(step.data)
                is DynamicInputVerificationStep -> DynamicInputFragment.createArguments(
                    with(DynamicInputMapper) { step.fields.toDynamicInputs() } +
                        listOfNotNull(step.images?.let { DynamicInputImageDto(it.frontUrl, it.backUrl) }),
                    language, i, step.inputId.orEmpty()
                )
                else -> null
            }
        }
        // On a first start this shows the first screen. With no screen steps, index goes from -1
        // to 0, which already equals steps.size 0, so the activity finishes at once.
        if (index < 0) proceed()
    }

    override fun proceed() {
        val all = steps ?: return
        index++
        if (index >= all.size) {
            setResult(RESULT_OK)
            finish()
            return
        }
        val destination = all[index]
        // Any other destination becomes a DynamicInputFragment, matching the two kinds startSteps
        // builds.
        val fragment = when (destination.destinationId) {
            R.id.toVerifyLocation -> VerifyLocationFragment()
            else -> DynamicInputFragment()
        }
        fragment.arguments = destination.args
        // Drops the top back-stack entry, such as a screen left by showScreen; the pop and the
        // replace are queued and run in this order.
        supportFragmentManager.popBackStack()
        // No back-stack entry is added, so back on a step screen leaves the flow instead of
        // returning to the previous step.
        supportFragmentManager.beginTransaction().replace(R.id.metamapFragmentContainer, fragment).commit()
    }

    override fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.metamapFragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackClicked() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    private companion object {
        const val ARG_STEP_INDEX = "ARG_STEP_INDEX"
    }
}

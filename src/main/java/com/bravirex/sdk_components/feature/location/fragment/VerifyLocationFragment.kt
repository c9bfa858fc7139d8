/*
 * Runs the location step of a verification flow: it gets fine-location permission, starts location
 * tracking, lets LocationViewModel upload the result, and then either proceeds or shows an error
 * screen. Permission results and onStart write a PermissionState into the view model. A collector
 * started in onViewCreated turns each of those states into one screen layout. A second pair of
 * collectors reacts to the view model's location states and one-off effects, driving the progress
 * dialog, the GPS dialog and navigation. The primary button is disabled while tracking runs and
 * enabled again on timeout or upload error.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.receiveAsFlow

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.PermissionState
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import destinations.FragmentDestination
import errorscreen.ErrorScreenFactory
import mapper.LocationMapper
import di.DependencyContainer
import utils.FlowUtils

/**
 * Lifecycle order matters here. onCreate may leave at once through navigation, onViewCreated
 * registers the collectors, and onStart then re-checks the permission, so the collectors are
 * registered before onStart writes a new state.
 */
internal class VerifyLocationFragment : BaseVerificationFragment(R.layout.metamap_fragment_verify_location) {

    /**
     * The lambda calls requireView, so the binding may only be read while the view exists; every
     * state handler below touches it.
     */
    private val binding: MetamapFragmentVerifyLocationBinding by ViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifyLocationBinding.bind(fragment.requireView())
    }
    /**
     * Built lazily on first access, which here is onCreate. The SavedStateHandle is seeded with
     * the fragment arguments as defaults, so the parcelable stored by createArguments under
     * ARG_LOC_INT_KEY is readable from the handle. requireArguments throws if the fragment was
     * created without arguments.
     */
    internal val locationUploadViewModel: LocationViewModel by viewModels {
        viewModelFactory {
            initializer {
                LocationViewModel(
                    SavedStateHandle.createHandle(null, requireArguments()),
                    DependencyContainer.repoModule.getLocationUploadRepo(),
                    DependencyContainer.appModule.coroutineDispatcherProvider,
                    DependencyContainer.repoModule.getLocationUpdateRuntimeRepo(),
                    DependencyContainer.appModule.locationService
                )
            }
        }
    }

    /**
     * Holds the progress dialog between calls to setLoadingVisible; it is null until the first
     * call.
     */
    private var gpsDialog: Dialog? = null
    private val screenName = "LocationFragment"

    /**
     * Registered while the fragment is constructed, because activity-result launchers must be
     * registered before the fragment reaches STARTED. Each callback only records a PermissionState
     * in the view model; the visible change comes from the collector in
     * updatePreviousPermissionState.
     */
    private val permissionManager: ActivityResultLauncher<String> = FlowUtils.registerPermissionLauncher(
        this,
        locationPermission,
        ::updatePermissionGranted,
        ::updatePermissionDeny,
        ::updateNeverAskAgain,
    )

    /**
     * Whatever the settings screen returns, coming back calls onLocationReady and restarts
     * tracking; this is how the GPS dialog's button resumes the flow.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLocationReady()
        }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun getScreenName(): String = screenName

    // ====================
    // State Handlers
    // ====================
    internal fun showAllowAccessPrompt() = binding.apply {
        icon.setImageResource(R.drawable.metamap_ic_location_verification_step)
        title.text = getString(R.string.metamap_please_allow_location_access)
        subtitle.text = getString(R.string.metamap_enable_location_desc)
        primaryButton.text = getString(R.string.metamap_allow_locaiton_access)
        primaryButton.setOnClickListener {
            // Launches the system permission request directly; the answer comes back through the
            // three callbacks given to permissionManager.
            permissionManager.launch(locationPermission)
        }
    }

    internal fun showLocationState() {
        // When location is required, tracking begins right away. When it is optional, the
        // thank-you layout is shown with Continue and Skip, and the flow waits for the user.
        if (isLocationRequired()) onLocationReady() else showThankYouState()
    }

    internal fun showGrantAccessScreen() {
        // Stops the location service before switching layouts, so tracking does not keep running
        // behind the permission screens.
        stopLocationService()
        showGrantAccessState()
    }

    internal fun showSettingsRequiredScreen() {
        stopLocationService()
        showSettingsRequiredState()
    }

    private fun showGrantAccessState() = binding.apply {
        icon.setImageResource(R.drawable.metamap_ic_location_disabled)
        // Skip is shown only when location is optional; the same rule holds in all three layouts
        // that call setSkipClickListener.
        utvSkip.visibility = if (isLocationRequired().not()) View.VISIBLE else View.GONE
        primaryButton.text = getString(R.string.metamap_grant_location_access)
        subtitle.text = getString(R.string.metamap_location_disabled_desc)
        primaryButton.setOnClickListener {
            requestLocationPermission()
        }
        setSkipClickListener(this)
    }

    private fun showSettingsRequiredState() = binding.apply {
        icon.setImageResource(R.drawable.metamap_ic_location_disabled)
        utvSkip.visibility = if (isLocationRequired().not()) View.VISIBLE else View.GONE
        title.text = getString(R.string.metamap_could_not_access_location)
        subtitle.text = getString(R.string.metamap_location_disabled_desc_never_ask_again)
        primaryButton.text = getString(R.string.metamap_open_location_settings)
        primaryButton.setOnClickListener {
            // After never-ask-again the system no longer shows the permission dialog, so this
            // button opens the app settings instead of launching permissionManager.
            FlowUtils.openAppSettings(this@VerifyLocationFragment)
        }
        setSkipClickListener(this)
    }

    private fun showThankYouState() {
        binding.apply {
            icon.setImageResource(R.drawable.metamap_ic_location_verification_step)
            utvSkip.visibility = if (isLocationRequired().not()) View.VISIBLE else View.GONE
            title.text = getString(R.string.metamap_thankyou_providing_location)
            subtitle.text = getString(R.string.metamap_can_proceed_verification)
            primaryButton.text = getString(R.string.metamap_label_continue)
            primaryButton.setOnClickListener {
                // Continue enters the same tracking path that a required location takes at once.
                onLocationReady()
            }
            setSkipClickListener(this)
        }
    }

    // Skipping uploads the last known location instead of waiting for a fresh one
    private fun setSkipClickListener(binding: MetamapFragmentVerifyLocationBinding) {
        binding.utvSkip.setOnClickListener {
            locationUploadViewModel.forceUpload(
                LocationMapper.getLocationModel(
                    FlowUtils.lastLatitude(),
                    FlowUtils.lastLongitude(),
                    FlowUtils.lastTimestamp()
                ),
                forceUpload = true
            )
        }
    }

    /**
     * This delegates to the view model's isLocationRequired(). Skip is shown only when it returns
     * false, and showLocationState starts tracking only when it returns true.
     */
    private fun isLocationRequired() = locationUploadViewModel.isLocationRequired()

    // ====================
    // Permission Handling
    // ====================
    private fun updatePreviousPermissionState() {
        // launchWhenStarted ties collection to the view lifecycle: it suspends below STARTED and
        // is cancelled when the view is destroyed, so the binding is never read without a view.
        // Unknown shows the first prompt, Granted moves on to location, and Deny and NeverAskAgain
        // show the two recovery layouts.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            locationUploadViewModel.permissionStateFlow.collect { state: PermissionState ->
                when (state) {
                    is PermissionState.Unknown -> showAllowAccessPrompt()
                    is PermissionState.Granted -> showLocationState()
                    is PermissionState.Deny -> showGrantAccessScreen()
                    is PermissionState.NeverAskAgain -> showSettingsRequiredScreen()
                }
            }
        }
    }

    private fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.setPermissionState(PermissionState.NeverAskAgain(permission))
    }

    private fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.setPermissionState(PermissionState.Deny(permission))
    }

    private fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.setPermissionState(PermissionState.Granted(permission))
    }

    internal fun setLoadingVisible(visible: Boolean) {
        // The current dialog is passed in and the returned one is kept, so the next call toggles
        // the same dialog.
        gpsDialog =
            FlowUtils.toggleProgressDialog(
                this,
                gpsDialog,
                visible,
                appearanceManager
            )
    }

    // ====================
    // UI Dialogs
    // ====================
    internal fun showGpsNeededDialog() {
        // The dialog cannot be cancelled, so its button is the only way out. The button closes the
        // dialog and opens the system location settings, and settingsLauncher restarts tracking on
        // return.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .apply {
                val dialogView =
                    layoutInflater.inflate(R.layout.metamap_alert_dialog_gps_needed, null)
                appearanceManager.applyAppearance(dialogView)
                setView(dialogView)
                create().apply {
                    dialogView.findViewById<MetamapIconButton>(R.id.btnActionPrimary).setOnClickListener {
                        cancel()
                        settingsLauncher.launch(
                            Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            )
                        )
                    }
                    show()
                }
            }
    }

    private fun requestLocationPermission() {
        // When the permission is already held, the tap does nothing here; the Granted state is
        // recorded by onStart instead.
        if (!FlowUtils.hasLocationPermission(requireContext())) {
            permissionManager.launch(locationPermission)
        }
    }

    // ====================
    // Lifecycle Methods
    // ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the view model reports location as already enabled, the step is passed at once
        // through navigation. This is also the first access of locationUploadViewModel, so it
        // creates the view model.
        if (locationUploadViewModel.isLocationEnabled()) {
            navigation().proceed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Without the permission, the request is relaunched only if a state other than Unknown was
        // recorded earlier; on a first visit the fragment waits for the tap in
        // showAllowAccessPrompt. With the permission, Granted is recorded, and the collector turns
        // it into showLocationState.
        if (!FlowUtils.hasLocationPermission(requireContext())) {
            if (!locationUploadViewModel.isPermissionUnknown()) {
                permissionManager.launch(locationPermission)
            }
        } else {
            locationUploadViewModel.setPermissionState(
                PermissionState.Granted(
                    locationPermission
                )
            )
        }
    }

    private fun startLocationTracking() {
        locationUploadViewModel.startLocationTracking()
    }

    private fun startTrackingJob() {
        locationUploadViewModel.startTrackingJob()
    }

    private fun stopLocationService() {
        locationUploadViewModel.stopLocationService()
    }

    // ====================
    // Location Flow Handlers
    // ====================
    internal fun onLocationReady() {
        // Tracking starts first. The button is then disabled so repeated taps cannot start it
        // again, and the progress dialog shows before startTrackingJob is called. Only
        // showTimeoutError and handleApiError enable the button again.
        startLocationTracking()
        binding.primaryButton.isEnabled = false
        setLoadingVisible(true)
        startTrackingJob()
    }

    internal fun showTimeoutError() {
        setLoadingVisible(false)
        // Reached when the location state becomes Idle; the dialog is hidden and the tracking job
        // cancelled before the error screen is shown.
        locationUploadViewModel.cancelTrackingJob()
        navigation().showScreen(
            BaseErrorFragment.newInstance(
                ErrorScreenFactory.fromIcon(
                    R.drawable.metamap_ic_location_disabled,
                    getString(R.string.metamap_location_fetch_timeout_error_screen_heading),
                    getString(R.string.metamap_lable_stable_GP_signal),
                    getString(R.string.metamap_label_retry)
                )
            )
        )
        // setLoading is called after the error screen is shown; the state collector below takes no
        // action on the Loading state.
        locationUploadViewModel.setLoading()
        binding.primaryButton.isEnabled = true
    }

    // ====================
    // Error & Success Handlers
    // ====================
    fun handleApiError(error: MediaVerificationError) {
        setLoadingVisible(false)
        locationUploadViewModel.cancelTrackingJob()
        navigation().showScreen(
            BaseErrorFragment.newInstance(
                ErrorScreenFactory.fromError(
                    icon = error.icon,
                    title = getString(error.title),
                    message = getString(error.subtitle),
                    buttonText = getString(error.primaryButtonLabel),
                    error = error
                )
            )
        )
        binding.primaryButton.isEnabled = true
    }

    fun handleApiSuccess() {
        // Success hides the dialog, cancels the job and proceeds; the primary button is left
        // disabled.
        setLoadingVisible(false)
        locationUploadViewModel.cancelTrackingJob()
        navigation().proceed()
    }

    // ====================
    // API State Observation
    // ====================
    private fun onApiStateChanged() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Loading does nothing and Idle is treated as a timeout. Uploading shows the progress
            // dialog and Uploaded proceeds. Error shows the error screen and then calls
            // setLoading, as showTimeoutError does.
            locationUploadViewModel.locationStateFlow.collect { state ->
                when (state) {
                    is LocationViewModel.LocationState.Loading -> Unit
                    is LocationViewModel.LocationState.Idle -> showTimeoutError()
                    is LocationViewModel.LocationState.Uploading -> setLoadingVisible(true)
                    is LocationViewModel.LocationState.Uploaded -> handleApiSuccess()
                    is LocationViewModel.LocationState.Error -> {
                        handleApiError(state.error.mediaVerificationError)
                        locationUploadViewModel.setLoading()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // receiveAsFlow reads effectFlow as a channel, so each effect is received once and by
            // only one collector.
            locationUploadViewModel.effectFlow.receiveAsFlow()
                .collect { effect ->
                    when (effect) {
                        is LocationViewModel.LocationEffect.NavigateBack -> {
                            setLoadingVisible(false)
                            locationUploadViewModel.cancelTrackingJob()
                            showGpsNeededDialog()
                        }
                    }
                }
        }
    }

    // ====================
    // Lifecycle View Setup
    // ====================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are started on viewLifecycleOwner, so each new view gets its own
        // collectors.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    // ====================
    // Companion
    // ====================
    companion object {
        const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"
        /**
         * The same permission string is used for every launch and every PermissionState recorded
         * in this fragment.
         */
        const val locationPermission = "android.permission.ACCESS_FINE_LOCATION"

        /**
         * Packs the flow data as a parcelable under ARG_LOC_INT_KEY. These become the fragment
         * arguments that seed the view model's SavedStateHandle.
         */
        fun createArguments(data: LocationIntelligenceFlowData): FragmentDestination =
            FragmentDestination(R.id.toVerifyLocation, Bundle().apply {
                putParcelable(ARG_LOC_INT_KEY, data)
            })
    }
}

/*
 * Runs one location-capture step: it reads flow settings from saved state, starts the location
 * service and uploads a fix once its accuracy meets the configured threshold. Results are exposed
 * as permission and location state flows, plus one-shot effects through a channel. Fixes arrive
 * through the service callback, which keeps the most accurate one in lastLocation. A separate
 * tracking job reports back through TrackingCallback, and when it ends the best fix is uploaded
 * anyway. Each upload runs on the IO dispatcher, records the outcome in the runtime repository and
 * moves the state to Uploaded or Error.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationCallback
import app.location.LocationService
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import dispatchers.CoroutineDispatcherProvider
import geolocation.LocationData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mapper.map
import runtime.LocationRuntimeRepository
import tracking.TrackingCallback
import tracking.TrackingConfig
import tracking.TrackingJob
import tracking.TrackingJobImpl
import utils.FlowUtils

class LocationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val uploadRepository: LocationUploadRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val runtimeRepository: LocationRuntimeRepository,
    private val locationService: LocationService
) : ViewModel(), TrackingCallback {

    private val _permissionStateFlow = MutableStateFlow<PermissionState>(PermissionState.Unknown)
    val permissionStateFlow: StateFlow<PermissionState> get() = _permissionStateFlow

    private val _locationStateFlow = MutableStateFlow<LocationState>(LocationState.Loading)
    val locationStateFlow: StateFlow<LocationState> get() = _locationStateFlow

    /**
     * Resolved on first access; with the default data the threshold is Float.MIN_VALUE, so in
     * practice only a fix with zero accuracy passes the check in onLocationReceived.
     */
    private val flowMetadata: LocationIntelligenceFlowData by lazy {
        savedStateHandle.get<LocationIntelligenceFlowData>("argLocationIntelligenceKey")
            ?: createDefaultFlowData()
    }

    private var lastLocation: LocationData? = null
    private var trackingJob: TrackingJob? = null
    private var distanceThreshold: Float = 0F
    /**
     * Capacity one buffers a single pending effect; a further send suspends its coroutine until
     * the receiver takes it.
     */
    private val effectChannel = Channel<LocationEffect>(1)
    val effectFlow: ReceiveChannel<LocationEffect> = effectChannel

    private val locationServiceCallback = object : LocationCallback {
        // Any service error stops the service and asks the screen to go back instead of showing an
        // error state.
        override fun onError(exception: Exception) {
            stopLocationService()
            viewModelScope.launch { effectChannel.send(LocationEffect.NavigateBack) }
        }

        override fun onLocationReceived(locationData: LocationData) {
            // Keep the most accurate fix seen so far
            if (lastLocation == null || locationData.accuracy <= lastLocation?.accuracy!!) {
                lastLocation = locationData
            }
            // Stopping the service and cancelling the job before uploading keeps later fixes and
            // the tracking end from starting another upload.
            if (locationData.accuracy <= flowMetadata.distanceThreshold) {
                resetTracking()
                uploadLocation(locationData, false)
            }
        }
    }

    fun createDefaultFlowData() = LocationIntelligenceFlowData(
        isRequired = false,
        distanceThreshold = Float.MIN_VALUE,
        interval = Int.MIN_VALUE
    )

    fun resetTracking() {
        stopLocationService()
        cancelTrackingJob()
    }

    fun setLocationState(state: LocationState) =
        FlowUtils.updateValue(_locationStateFlow, state)

    fun setPermissionState(newState: PermissionState) =
        FlowUtils.updateValue(_permissionStateFlow, newState)

    fun uploadLocation(locationData: LocationData, forceUpload: Boolean) {
        setLocationState(LocationState.Uploading)
        // The state is set to Uploading on the caller's thread and to Uploaded or Error on the IO
        // dispatcher.
        viewModelScope.launch(dispatcher.io) {
            val response = uploadRepository.upload(locationData.map(), forceUpload)
            // A missing error means success; either way the runtime repository's enabled flag
            // mirrors the result.
            val uploadState = when (val error = response.error) {
                null -> {
                    setLocationEnabled(true)
                    LocationState.Uploaded
                }

                else -> {
                    setLocationEnabled(false)
                    LocationState.Error(error)
                }
            }

            setLocationState(uploadState)
        }
    }

    fun handleLocationFromGps(locationDataFromGPS: LocationData, threshold: Float) {
        if (isWithinThreshold(locationDataFromGPS, threshold)) {
            resetTracking()
            uploadLocation(locationDataFromGPS, false)
        }
    }

    override fun onTick(elapsed: Long) {
    }

    /**
     * The threshold is the fix's own accuracy, so the check always passes and the best fix is
     * uploaded: a fix with accuracy 12 gives 12 <= 12. Without any fix the state goes to Idle.
     */
    override fun onTrackingEnded() = lastLocation?.let {
        handleLocationFromGps(
            locationDataFromGPS = it,
            threshold = it.accuracy,
        )
    } ?: run {
        setLocationState(LocationState.Idle)
        cancelTrackingJob()
    }

    fun cancelTrackingJob() {
        // Clearing the reference after cancelling lets a later startTrackingJob create a fresh
        // job.
        trackingJob?.cancel()
        trackingJob = null
    }

    fun setLoading() =
        setLocationState(LocationState.Loading)

    fun startTrackingJob() {
        // Only the interval comes from the flow data; the duration is whatever TrackingConfig
        // derives from it.
        val trackingConfig = TrackingConfig(flowMetadata.interval)
        trackingJob = createTrackingJob(
            duration = FlowUtils.asLong(trackingConfig.duration),
            interval = FlowUtils.asLong(trackingConfig.interval),
            callback = this
        )

        trackingJob?.start()
    }

    fun createTrackingJob(
        duration: Long,
        interval: Long,
        callback: TrackingCallback
    ): TrackingJob = TrackingJobImpl(
        duration = duration,
        interval = interval,
        callback = callback
    )

    /**
     * Compares against the singleton Unknown, so any Granted, Deny or NeverAskAgain value counts
     * as known.
     */
    fun isPermissionUnknown() = permissionStateFlow.value == PermissionState.Unknown

    fun isLocationRequired() = flowMetadata.isRequired

    /**
     * Inclusive bound: an accuracy equal to the threshold counts as within it.
     */
    fun isWithinThreshold(locationDataFromGPS: LocationData, threshold: Float) =
        locationDataFromGPS.accuracy <= threshold

    fun setLocationEnabled(enabled: Boolean) {
        runtimeRepository.setEnabled(enabled)
    }

    fun isLocationEnabled() =
        runtimeRepository.isEnabled

    fun forceUpload(locationData: LocationData, forceUpload: Boolean) {
        uploadLocation(locationData, forceUpload)
    }

    fun startLocationTracking() {
        setLoading()
        distanceThreshold = flowMetadata.distanceThreshold
        locationService.start(locationServiceCallback)
    }

    fun stopLocationService() {
        locationService.stop()
    }

    /**
     * The permission string is private but still part of data-class equality, so two Granted
     * values with different strings are not equal.
     */
    sealed class PermissionState {
        object Unknown : PermissionState()
        data class Granted(private val permission: String? = null) : PermissionState()
        data class Deny(private val permission: String? = null) : PermissionState()
        data class NeverAskAgain(private val permission: String? = null) : PermissionState()
    }

    sealed class LocationState {
        object Idle : LocationState()
        object Loading : LocationState()
        object Uploading : LocationState()
        object Uploaded : LocationState()
        data class Error(val error: VerificationError) : LocationState()
    }

    /**
     * Sent through the channel rather than a state flow, so each effect is received once and not
     * replayed.
     */
    sealed class LocationEffect {
        object NavigateBack : LocationEffect()
    }
}

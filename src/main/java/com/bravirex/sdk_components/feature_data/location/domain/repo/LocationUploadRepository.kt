/*
 * Sends the location-intelligence input through the shared NetManager.processVerification wrapper,
 * which is given the verification type and a DynamicInputValidator. The API call runs inside that
 * wrapper, and the wrapper's return value is the step result.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import app.prefetch.PrefetchDataHolder
import app.verification.model.StepVerificationResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadData
import document.dynamicinput.ui.DynamicInputValidator

/** Uploads the location input; the result is the server's verdict on the socket. */
class LocationUploadRepository internal constructor(
    private val locationApiService: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager,
) {
    internal suspend fun upload(location: LocationUploadData, forceUpload: Boolean): StepVerificationResult<Unit> =
        netManager.processVerification(VerificationType.LOCATION_INTELLIGENCE, DynamicInputValidator()) {
            // The prefetched name is read each time the block runs, not at construction, so a name
            // stored later is picked up.
            locationApiService.upload(prefetchDataHolder.getPrefetchedName(), location, forceUpload)
        }
}

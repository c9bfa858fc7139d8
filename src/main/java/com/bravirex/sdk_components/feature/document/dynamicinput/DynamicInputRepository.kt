/*
 * Converts DynamicInputAPI results for callers. Label lookups become LabelsResult, and updates run
 * through NetManager's verification processing.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

import result.ApiResult
import results.LabelsResult
import document.dynamicinput.ui.DynamicInputValidator
import app.verification.model.StepVerificationResult

internal class DynamicInputRepository(
    private val dynamicInputAPI: DynamicInputAPI,
    private val netManager: NetManager,
) {

    suspend fun getLocalizedLabels(
        locale: String
    ): LabelsResult {
        // Any failure becomes the single LabelsResult.Failure, so callers lose the ErrorKind and
        // cannot tell a timeout from an HTTP error.
        return when (val result = dynamicInputAPI.getLocalizedLabels(locale = locale)) {
            is ApiResult.Success -> LabelsResult.Success(result.data)
            is ApiResult.Failure -> LabelsResult.Failure
        }

    }

    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        group: Int
    ): StepVerificationResult<Unit> {
        // The API call is passed as a lambda, so processVerification decides when it runs.
        // DynamicInputValidator is used as the mapper for its result under the DYNAMIC_USER_INPUT
        // type.
        return netManager.processVerification(
            type = VerificationType.DYNAMIC_USER_INPUT,
            mapper = DynamicInputValidator(),
            request = {
                dynamicInputAPI.updateDynamicInput(
                    verificationId = verificationId,
                    request = request,
                    group = group
                )
            }
        )
    }

}

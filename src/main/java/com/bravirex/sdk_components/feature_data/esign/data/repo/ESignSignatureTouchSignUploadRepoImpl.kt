/*
 * Turns the outcome of the touch-signature image upload into a step verification result. The API
 * call returns an ApiResult. Success becomes a result with no error, and Failure becomes a
 * VerificationError built from the failure kind's code.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import app.verification.model.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import esignature.ESignatureTouchSignImageUploadApi
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import validation.mapMediaError

/** Uploads the touch-signature image; a failed request (also a missing file) gives an error. */
internal class ESignSignatureTouchSignUploadRepoImpl(
    metamapScope: CoroutineScope,
    private val api: ESignatureTouchSignImageUploadApi,
) {
    /**
     * prefetchedName is passed through as the verification id in the request path. A failure code
     * goes through mapMediaError, so callers see only the mapped error and never the raw
     * ApiResult.
     */
    suspend fun upload(prefetchedName: String?, path: String): StepVerificationResult<Unit> =
        when (val result = api.upload(prefetchedName, path)) {
            is ApiResult.Success -> StepVerificationResult(error = null)
            is ApiResult.Failure -> StepVerificationResult(error = VerificationError(mapMediaError(result.kind.code)))
        }
}

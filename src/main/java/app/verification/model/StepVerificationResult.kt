/*
 * Pairs a step's optional result data with a possible verification error.
 */
package app.verification.model

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

data class StepVerificationResult<T>(
    val data: T? = null,
    val error: VerificationError?,
)

/*
 * Validates a dynamic input step: locally, an input fails only when it carries no data, and a
 * server processing response is turned into a result through mapError.
 */
package document.dynamicinput.ui

import app.verification.model.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import validation.InputValidator
import validation.mapError

internal class DynamicInputValidator : InputValidator<Unit>() {

    override fun validateInput(input: Input): StepVerificationResult<Unit> {
        // Any non-null data passes, with no check of its content.
        val inputVerificationError = if (input.data == null) {
            VerificationError(MediaVerificationError.OTHER)
        } else null

        return StepVerificationResult(
            error = inputVerificationError
        )
    }

    override fun validateResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<Unit> {
        // The result carries no value, so only its error matters.
        return StepVerificationResult(
            error = mapError(verificationErrorResponse)
        )
    }
}

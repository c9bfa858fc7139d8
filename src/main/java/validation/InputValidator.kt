/*
 * Subclasses decide a step's result from either its room input or the processed response, and the
 * free functions turn the server's error code into a VerificationError.
 */
package validation

import app.verification.model.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/** Turns a step's room input or the server's processed verdict into the step's result. */
abstract class InputValidator<T> {
    abstract fun validateInput(input: Input): StepVerificationResult<T>
    abstract fun validateResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<T>
}

/** The error the server reported for the processed input, or null. */
fun mapError(response: InputProcessedResponse): VerificationError? =
    response.data?.error?.let { VerificationError(mapMediaError(it.code)) }

/**
 * An unknown or null code maps to OTHER: "abc" gives OTHER, while a code equal to an entry's code
 * gives that entry.
 */
fun mapMediaError(code: String?): MediaVerificationError =
    MediaVerificationError.entries.firstOrNull { it.code == code } ?: MediaVerificationError.OTHER

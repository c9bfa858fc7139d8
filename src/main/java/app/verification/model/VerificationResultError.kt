/*
 * Verification error with a code, an optional flag and an optional detail.
 */
package app.verification.model

internal data class VerificationResultError(
    val code: String,
    val optional: Boolean,
    val details: VerificationErrorDetail?,
)

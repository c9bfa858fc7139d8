/*
 * Holds an optional text that explains a verification result error.
 */
package app.verification.model

internal data class VerificationErrorDetail(val text: String?)

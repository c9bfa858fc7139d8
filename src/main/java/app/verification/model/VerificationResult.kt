/*
 * Result record for one verification input. Each field is nullable, and groupIdx defaults to 0,
 * not null.
 */
package app.verification.model

internal data class VerificationResult(
    val id: String? = null,
    val groupIdx: Int? = 0,
    val text: String? = null,
    val optional: Boolean? = null,
    val inputId: String? = null,
    val error: VerificationResultError? = null,
)

/*
 * Base type for verification inputs, with an id and a changeable optional flag that defaults to
 * false.
 */
package app.verification.model

internal abstract class VerificationInput(
    open val inputId: String,
    var optional: Boolean = false,
)

/*
 * Describes a step by its icon and translation URIs, with nullable params.
 */
package app.prs

data class PrsStep(
    val iconUri: String,
    val translationsUri: String,
    val params: String?
)

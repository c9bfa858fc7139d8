/*
 * Links a product name to its full configuration.
 */
package app.prs

data class PrsProduct(
    val name: String,
    val prsConfig: PrsConfig
)

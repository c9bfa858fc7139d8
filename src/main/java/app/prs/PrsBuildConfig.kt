/*
 * Pairs a step with its settings to form one build configuration.
 */
package app.prs

data class PrsBuildConfig(
    val step: PrsStep,
    val settings: PrsSettings
)

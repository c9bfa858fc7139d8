/*
 * Failure carries no detail; Success holds the labels, keyed by string.
 */
package results

/** Outcome of fetching the localized dynamic-input labels. */
internal sealed class LabelsResult {
    object Failure : LabelsResult()
    data class Success(val labels: Map<String, String>) : LabelsResult()
}

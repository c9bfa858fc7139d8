/*
 * Reads and writes the reuse profile in PrefetchDataHolder, which is the state it shares with
 * every other user of that holder.
 */
package reusage

import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

/** Applies the user's reusable profile: steps whose input it satisfies are skipped once it is reused. */
class ReUsageManager(private val prefetchDataHolder: PrefetchDataHolder) {

    fun process(steps: MutableList<VerificationStep>): List<VerificationStep> {
        // With no profile, or with isReused false, the same list instance is returned unfiltered.
        val data = prefetchDataHolder.getReusageData()?.takeIf { it.isReused } ?: return steps
        // For example, inputIds ["selfie"] with steps for selfie and document leaves only the
        // document step.
        return steps.filter { it.inputId !in data.inputIds }
    }

    fun save(data: ReusageData) {
        prefetchDataHolder.setReusageData(data)
    }

    /**
     * canReuse checks only inputIds, not isReused.
     */
    companion object {
        /** True when a profile with reusable inputs is held. */
        fun canReuse(holder: PrefetchDataHolder): Boolean = holder.getReusageData()?.inputIds?.isNotEmpty() == true
    }
}

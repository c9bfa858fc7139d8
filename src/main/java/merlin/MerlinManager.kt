/*
 * Works out which steps are still to run from the flow, the room's inputs and the web container
 * configs; nothing is kept between calls.
 */
package merlin

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import io.ktor.client.HttpClient

/** Merges the flow's steps with the room: finished inputs drop out, web steps take their container's URL. */
class MerlinManager(private val apiService: HttpClient) {

    fun merge(
        verificationFlowSteps: List<VerificationStep>,
        inputs: List<Input>,
        webContainerConfigsRaw: List<WebContainerConfig>,
    ): List<VerificationStep> {
        // Only inputs whose status is SUCCESS count as done, so an input with a null status leaves
        // its step in place.
        val done = inputs.filter { it.status == InputStatus.SUCCESS }.map { it.id }
        return verificationFlowSteps.filter { it.inputId !in done }.map { step ->
            val config = webContainerConfigsRaw.firstOrNull { it.inputId == step.inputId }
            // The first config with the step's inputId wins. For example, a web step for "a" with
            // configs a→u1 and a→u2 becomes a copy with url u1; a non-web step, or one with no
            // config, is returned unchanged.
            if (step is WebVerificationStep && config != null) step.copy(url = config.url) else step
        }
    }
}

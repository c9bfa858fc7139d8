/*
 * Reports the build flavor; getFlavorType always returns PROD.
 */
package flavor

import com.bravirex.sdk_components.core.utils.FlavorType

/** The build flavor of this SDK: the one published build is PROD. */
object FlavorProvider {
    fun getFlavorType(): FlavorType = FlavorType.PROD
}

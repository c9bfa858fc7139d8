/*
 * Writes go only through save, and @Volatile makes a value saved on one thread visible to readers
 * on other threads.
 */
package biometric

import com.bravirex.sdk_components.common.models.clean.verification.BiometryType

/** The flow's biometric type from initialization, held for the session. */
class BiometricRuntimeRepo {
    @Volatile
    var biometric: BiometryType? = null
        private set

    fun save(biometric: BiometryType?) {
        this.biometric = biometric
    }
}

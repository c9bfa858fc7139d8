/*
 * States of the prefetch: Loading and Success are singletons, Error carries the failure, and Data
 * carries the prefetched data plus the biometry type or null. Error and Data are plain classes, so
 * they compare by identity.
 */
package state

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType

sealed class PrefetchState {
    object Loading : PrefetchState()
    object Success : PrefetchState()
    class Error(val error: MediaVerificationError) : PrefetchState()
    class Data(val prefetchedData: PrefetchedData, val biometric: BiometryType?) : PrefetchState()
}

/*
 * Holds the current verification id for analytics, with writes visible to reads on any thread.
 */
package registry

import app.prefetch.PrefetchDataHolder
import preferences.SharedPreferenceManager

/** Starts analytics for the held verification. */
class AnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    @Volatile
    var verificationId: String? = null
        private set

    /**
     * Reads the prefetched data's name on each call; when nothing is prefetched, the id is reset
     * to null.
     */
    fun start() {
        verificationId = prefetchDataHolder.getPrefetchedDataOrNull()?.name
    }
}

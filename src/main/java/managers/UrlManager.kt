/*
 * Derives the REST base URL from the host of the prefetched config's environment. The trailing
 * slash lets relative request paths resolve under it.
 */
package managers

import app.prefetch.PrefetchDataHolder
import com.bravirex.metamap_sdk.metadata.Environment

class UrlManager(private val prefetchDataHolder: PrefetchDataHolder) {

    /** REST base URL of the held config's environment; Staging when it names none. */
    fun baseUrl(): String = "https://${(prefetchDataHolder.getConfig().environment ?: Environment.Staging).host}/"
}

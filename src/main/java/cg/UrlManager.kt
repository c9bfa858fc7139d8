package cg

import app.prefetch.PrefetchDataHolder
import com.bravirex.metamap_sdk.metadata.Environment

class UrlManager(private val prefetchDataHolder: PrefetchDataHolder) {

    /** REST base URL of the held config's environment; Staging when it names none. */
    fun baseUrl(): String = when (val environment = prefetchDataHolder.getConfig().environment) {
        is Environment.Production -> "https://api.verifyhost.example/"
        is Environment.Devel -> "https://api.${environment.name}.verifyhost-dev.example/"
        else -> "https://api.stage.verifyhost.example/"
    }
}

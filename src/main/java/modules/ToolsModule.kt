/*
 * Declares shared tools: the prefetched-data holder through config(), country lookup, the URL
 * manager, the JSON parser and device info.
 */
package modules

import app.prefetch.PrefetchDataHolder
import managers.UrlManager
import kotlinx.serialization.json.Json
import repo.CountryRepo
import deviceinfo.CommonInfo

internal interface ToolsModule {
    fun config(): PrefetchDataHolder
    fun getCountriesRepo(): CountryRepo
    fun getUrlManager(): UrlManager
    fun getParser(): Json
    fun getCommonInfo(): CommonInfo
}

package modules

import app.prefetch.PrefetchDataHolder
import cg.UrlManager
import kotlinx.serialization.json.Json
import repo.CountryRepo
import tg.CommonInfo

internal interface ToolsModule {
    fun config(): PrefetchDataHolder
    fun getCountriesRepo(): CountryRepo
    fun getUrlManager(): UrlManager
    fun getParser(): Json
    fun getCommonInfo(): CommonInfo
}

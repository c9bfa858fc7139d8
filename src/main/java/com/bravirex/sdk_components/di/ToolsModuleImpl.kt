/*
 * Hands out shared helper objects built around the PrefetchDataHolder passed in: a JSON parser, a
 * URL manager, device info and a country repo. Each is created lazily on first request and then
 * reused, and UrlManager and CountryRepo receive the same holder that config() returns.
 */
package com.bravirex.sdk_components.di

import app.prefetch.PrefetchDataHolder
import android.app.Application
import managers.UrlManager
import kotlinx.serialization.json.Json
import repo.CountryRepo
import deviceinfo.CommonInfo
import modules.ToolsModule

internal class ToolsModuleImpl(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ToolsModule {

    @get:JvmName("parserLazy")
    private val parser by lazy {
        // ignoreUnknownKeys lets input carry fields with no matching property without failing, and
        // isLenient accepts relaxed JSON such as unquoted strings.
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    @get:JvmName("urlManagerLazy")
    private val urlManager by lazy {
        UrlManager(prefetchDataHolder)
    }
    @get:JvmName("commonInfoLazy")
    private val commonInfo by lazy {
        CommonInfo(application)
    }
    @get:JvmName("countriesRepoLazy")
    private val countriesRepo by lazy {
        CountryRepo(prefetchDataHolder)
    }

    /**
     * Returns the constructor's holder itself rather than a lazy copy, so every caller, including
     * the repos built in RepoModuleImpl, shares it.
     */
    override fun config(): PrefetchDataHolder {
        return prefetchDataHolder
    }

    override fun getCountriesRepo(): CountryRepo {
        return countriesRepo
    }

    override fun getUrlManager(): UrlManager {
        return urlManager
    }

    override fun getParser(): Json {
        return parser
    }

    override fun getCommonInfo(): CommonInfo {
        return commonInfo
    }
}

/*
 * Gathers the Application, an ESignApi, a coroutine scope, a MediaDownloadApi and the
 * PrefetchDataHolder as private constructor properties. The class declares no methods.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import kotlinx.coroutines.CoroutineScope

class ESignRepo(
    private val application: Application,
    private val eSignApi: ESignApi,
    private val metamapScope: CoroutineScope,
    private val eSignDocumentApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
)

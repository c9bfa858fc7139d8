/*
 * Builds the SDK's network API objects and keeps each one after it is first used.
 * ApiRequestManager is made from the tools module's URL manager, parser and config, and it
 * produces one HttpClient. Every API object below gets that client, and some also get the parser.
 * All properties are lazy, so reading any API property first builds the request manager and then
 * the client, and later reads reuse the same instances.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputAPI
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import io.ktor.client.HttpClient
import modules.ApiModule
import modules.ToolsModule
import selfie.SelfieUploadApi
import videoliveness.VideoLivenessUploadApi
import videokyc.VideoKycUploadApi
import voiceliveness.VoiceLivenessUploadApi
import document.DocumentUploadApi
import esignature.ESignatureTouchSignImageUploadApi

/**
 * Each ApiModuleImpl holds its own lazy values, so two instances would build two request managers
 * and two HttpClients.
 */
internal class ApiModuleImpl(
    private val application: Application,
    private val toolsModule: ToolsModule,
) : ApiModule {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * request manager.
     */
    override val apiRequestManager by lazy {
        ApiRequestManager(
            toolsModule.getUrlManager(),
            toolsModule.getParser(),
            toolsModule.config()
        )
    }

    /**
     * Every API property below reads this client, so this is the single HttpClient shared by all
     * of them.
     */
    override val client: HttpClient by lazy {
        apiRequestManager.httpClient()
    }

    override val initializationApi by lazy {
        // The parser is fetched from toolsModule when this API is first created, not read from a
        // cached field of this class.
        InitializationApi(client, toolsModule.getParser())
    }

    override val translationsApi by lazy {
        TranslationsApi(client, toolsModule.getParser())
    }

    override val phoneInputApi by lazy {
        PhoneInputApi(client)
    }

    override val skipApi by lazy {
        SkipApi(client)
    }

    override val emailProcessApi by lazy {
        EmailProcessApi(client)
    }

    override val eSignApi by lazy {
        ESignApi(client)
    }

    override val connectionApi by lazy {
        ConnectionApi(client)
    }

    override val documentUploadApi by lazy {
        DocumentUploadApi(client, toolsModule.getParser())
    }

    override val selfieUploadApi by lazy {
        SelfieUploadApi(client, toolsModule.getParser())
    }

    override val videoLivenessUploadApi by lazy {
        VideoLivenessUploadApi(client, toolsModule.getParser())
    }

    override val voiceLivenessUploadApi by lazy {
        VoiceLivenessUploadApi(client, toolsModule.getParser())
    }

    override val customDocUploadApi by lazy {
        CustomDocUploadApi(client, toolsModule.getParser())
    }

    override val mediaDownloadApi by lazy {
        MediaDownloadApi(client, toolsModule.getParser())
    }

    /**
     * APIs built from the client alone take no parser, unlike the upload APIs above that also
     * receive one.
     */
    override val uploadDocumentConsentApi by lazy {
        UploadDocumentConsentApi(client)
    }

    override val locationUploadApi by lazy {
        LocationUploadApi(client)
    }

    override val videoKycUploadApi by lazy {
        VideoKycUploadApi(client, toolsModule.getParser())
    }

    override val eSignatureTouchSignImageUploadApi: ESignatureTouchSignImageUploadApi by lazy {
        ESignatureTouchSignImageUploadApi(client, toolsModule.getParser())
    }

    /**
     * No property here is ever reset, so a changed config only takes effect through a new module
     * instance.
     */
    override val dynamicInputApi: DynamicInputAPI by lazy {
        DynamicInputAPI(client)
    }

}

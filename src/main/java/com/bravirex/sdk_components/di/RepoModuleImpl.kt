/*
 * Builds and caches the repositories and one use case behind RepoModule, wiring each from the api,
 * app and tools modules plus the Application. Each one is a private lazy property, so nothing is
 * built until its getter is first called, and every later call returns that same instance. Most
 * repos take the scope from appModule.getMetamapScope() and an API from apiModule, and several
 * take appModule.netManager. The use case reads dynamicInputRepo, so the first call to either
 * getter builds the shared repository.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import biometric.BiometricRuntimeRepo
import repo.DocumentConsentRuntimeRepo
import runtime.LocationRuntimeRepository
import modules.ApiModule
import modules.AppModule
import modules.RepoModule
import modules.ToolsModule

internal class RepoModuleImpl(
    val application: Application,
    val toolsModule: ToolsModule,
    val appModule: AppModule,
    val apiModule: ApiModule,
) : RepoModule {

    /**
     * A private delegated property still gets a JVM getter named get plus its capitalized name, so
     * translationsRepo would yield getTranslationsRepo(), the same signature as the override
     * below; renaming the getter avoids that platform clash, and each cached repo field below uses
     * the same pattern.
     */
    @get:JvmName("translationsRepoLazy")
    private val translationsRepo by lazy { TranslationsRepo(apiModule.translationsApi) }
    @get:JvmName("phoneVerificationRepoLazy")
    private val phoneVerificationRepo by lazy {
        // Positional arguments: scope first, then the phone input API and the connection API; keep
        // this order if the constructor changes.
        PhoneVerificationRepo(
            appModule.getMetamapScope(),
            apiModule.phoneInputApi,
            apiModule.connectionApi
        )
    }
    @get:JvmName("docHintRepoLazy")
    private val docHintRepo by lazy {
        DocHintRepository(
            appModule.getMetamapScope(), apiModule.connectionApi
        )
    }
    @get:JvmName("docUploadRepoLazy")
    private val docUploadRepo by lazy {
        // Named arguments, so their order here does not have to follow the constructor's parameter
        // order.
        DocUploadRepository(
            documentUploadApi = apiModule.documentUploadApi,
            customDocUploadApi = apiModule.customDocUploadApi,
            uploadDocumentConsentApi = apiModule.uploadDocumentConsentApi,
            netManager = appModule.netManager
        )
    }
    @get:JvmName("defaultEmailVerificationRepoLazy")
    private val defaultEmailVerificationRepo by lazy {
        DefaultEmailVerificationRepository(
            metamapScope = appModule.getMetamapScope(),
            emailVerificationService = apiModule.emailProcessApi,
            networkService = apiModule.connectionApi
        )
    }
    /**
     * Takes the same config() result as locationUploadRepo. With ToolsModuleImpl
     * that is one holder shared by both.
     */
    @get:JvmName("eSignRepoLazy")
    private val eSignRepo by lazy {
        ESignRepo(
            application,
            apiModule.eSignApi,
            appModule.getMetamapScope(),
            apiModule.mediaDownloadApi,
            toolsModule.config()
        )
    }
    @get:JvmName("videoLivenessRepoLazy")
    private val videoLivenessRepo by lazy {
        VideoLivenessRepo(
            appModule.getMetamapScope(),
            apiModule.videoLivenessUploadApi
        )
    }
    @get:JvmName("voiceLivenessRepoLazy")
    private val voiceLivenessRepo by lazy {
        VoiceLivenessRepo(appModule.getMetamapScope(), apiModule.voiceLivenessUploadApi)
    }
    /**
     * Takes no dependencies; lazy still keeps a single instance per module, so every caller of
     * getBiometricRuntimeRepo shares it.
     */
    @get:JvmName("biometricRuntimeRepoLazy")
    private val biometricRuntimeRepo by lazy { BiometricRuntimeRepo() }
    @get:JvmName("dataPrefetchRepoLazy")
    private val dataPrefetchRepo by lazy {
        // Gets its parser from toolsModule.getParser(), which with ToolsModuleImpl is one cached
        // Json that ignores unknown keys and is lenient.
        DataPrefetchRepo(
            apiModule.initializationApi,
            toolsModule.getParser()
        )
    }
    @get:JvmName("selfieRepoLazy")
    private val selfieRepo by lazy { SelfieRepo(appModule.getMetamapScope(), apiModule.selfieUploadApi) }
    @get:JvmName("documentConsentRuntimeRepoLazy")
    private val documentConsentRuntimeRepo by lazy { DocumentConsentRuntimeRepo() }
    @get:JvmName("locationUploadRepoLazy")
    private val locationUploadRepo by lazy {
        LocationUploadRepository(
            apiModule.locationUploadApi,
            toolsModule.config(),
            appModule.netManager
        )
    }
    @get:JvmName("locationUpdateRuntimeRepoLazy")
    private val locationUpdateRuntimeRepo by lazy { LocationRuntimeRepository() }
    @get:JvmName("videoKYCRepoLazy")
    private val videoKYCRepo by lazy { VideoKYCRepo(appModule.getMetamapScope(), apiModule.videoKycUploadApi) }
    @get:JvmName("eSignSignatureTouchSignUploadRepoLazy")
    private val eSignSignatureTouchSignUploadRepo by lazy {
        ESignSignatureTouchSignUploadRepoImpl(
            appModule.getMetamapScope(),
            apiModule.eSignatureTouchSignImageUploadApi
        )
    }
    @get:JvmName("dynamicInputRepoLazy")
    private val dynamicInputRepo by lazy {
        DynamicInputRepository(
            apiModule.dynamicInputApi,
            appModule.netManager,
        )
    }

    /**
     * No JvmName is needed here, because this getter compiles to getGetLocalizedLabelsUseCase,
     * which differs from the override getLocalizedLabelsUseCase.
     */
    private val getLocalizedLabelsUseCase by lazy {
        // Reading dynamicInputRepo here runs its initializer if it has not run yet, so the use
        // case and getDynamicInputRepo share one repository.
        GetLocalizedLabelsUseCase(
            dynamicInputRepo
        )
    }

    /**
     * Each getter only returns its lazy field; Kotlin lazy is synchronized by default, so
     * concurrent first calls build one instance, and if an initializer throws, the next call runs
     * it again.
     */
    override fun getESignRepo(): ESignRepo {
        return eSignRepo
    }

    override fun getBiometricRuntimeRepo(): BiometricRuntimeRepo {
        return biometricRuntimeRepo
    }

    override fun getDocUploadRepo(): DocUploadRepository {
        return docUploadRepo
    }

    override fun getTranslationsRepo(): TranslationsRepo {
        return translationsRepo
    }

    override fun getLocalizedLabelsUseCase(): GetLocalizedLabelsUseCase {
        return getLocalizedLabelsUseCase
    }

    override fun getVideoLivenessRepo(): VideoLivenessRepo {
        return videoLivenessRepo
    }

    override fun getDocumentConsentRuntimeRepo(): DocumentConsentRuntimeRepo {
        return documentConsentRuntimeRepo
    }

    override fun getDocHintRepo(): DocHintRepository {
        return docHintRepo
    }

    override fun getLocationUploadRepo(): LocationUploadRepository {
        return locationUploadRepo
    }

    override fun getPhoneVerificationRepo(): PhoneVerificationRepo {
        return phoneVerificationRepo
    }

    override fun getVideoKYCRepo(): VideoKYCRepo {
        return videoKYCRepo
    }

    /**
     * Returns the concrete Impl type, so callers get it directly rather than through an interface.
     */
    override fun getESignSignatureTouchSignUploadRepo(): ESignSignatureTouchSignUploadRepoImpl {
        return eSignSignatureTouchSignUploadRepo
    }

    override fun getDynamicInputRepo(): DynamicInputRepository {
        return dynamicInputRepo
    }

    override fun getLocationUpdateRuntimeRepo(): LocationRuntimeRepository {
        return locationUpdateRuntimeRepo
    }

    override fun getSelfieRepo(): SelfieRepo {
        return selfieRepo
    }

    override fun getDefaultEmailVerificationRepo(): DefaultEmailVerificationRepository {
        return defaultEmailVerificationRepo
    }

    override fun getDataPrefetchRepo(): DataPrefetchRepo {
        return dataPrefetchRepo
    }

    /**
     * Returns the cached repo built from the scope and voiceLivenessUploadApi on first call.
     */
    override fun getVoiceLivenessRepo(): VoiceLivenessRepo {
        return voiceLivenessRepo
    }
}

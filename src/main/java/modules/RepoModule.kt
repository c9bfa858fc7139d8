/*
 * Declares getters for each feature's repository, the per-session runtime holders, and the use
 * case for localized dynamic-input labels. The getters are functions, so an implementation chooses
 * whether a call builds a new object or returns a cached one, and that choice decides which state
 * is shared.
 */
package modules

import biometric.BiometricRuntimeRepo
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
import repo.DocumentConsentRuntimeRepo
import runtime.LocationRuntimeRepository

internal interface RepoModule {
    fun getESignRepo(): ESignRepo
    fun getBiometricRuntimeRepo(): BiometricRuntimeRepo
    fun getDocUploadRepo(): DocUploadRepository
    fun getTranslationsRepo(): TranslationsRepo
    fun getLocalizedLabelsUseCase(): GetLocalizedLabelsUseCase
    fun getVideoLivenessRepo(): VideoLivenessRepo
    /**
     * DocumentConsentRuntimeRepo holds a mutable document list. Whoever adds documents and the
     * consent step that reads them see the same list only if every call returns the same instance.
     */
    fun getDocumentConsentRuntimeRepo(): DocumentConsentRuntimeRepo
    fun getDocHintRepo(): DocHintRepository
    fun getLocationUploadRepo(): LocationUploadRepository
    fun getPhoneVerificationRepo(): PhoneVerificationRepo
    fun getVideoKYCRepo(): VideoKYCRepo
    /**
     * Returns the concrete implementation type, so callers depend on that class directly.
     */
    fun getESignSignatureTouchSignUploadRepo(): ESignSignatureTouchSignUploadRepoImpl
    fun getDynamicInputRepo(): DynamicInputRepository
    /**
     * The same applies to the location-sent flag: a fresh LocationRuntimeRepository per call would
     * always start at false.
     */
    fun getLocationUpdateRuntimeRepo(): LocationRuntimeRepository
    fun getSelfieRepo(): SelfieRepo
    fun getDefaultEmailVerificationRepo(): DefaultEmailVerificationRepository
    fun getDataPrefetchRepo(): DataPrefetchRepo
    fun getVoiceLivenessRepo(): VoiceLivenessRepo
}

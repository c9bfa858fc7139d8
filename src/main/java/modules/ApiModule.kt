/*
 * Declares the network services that the SDK graph hands out: the request manager, one Ktor
 * HttpClient, and one API object per feature (uploads, translations, phone, email, e-sign,
 * connection checks, media download, prefetch and dynamic inputs). These are read-only interface
 * properties, so an implementation may compute each one per access or back it with a single
 * instance. The upload APIs built from an HttpClient and a Json need both of those available
 * before they can be constructed.
 */
package modules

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
import document.DocumentUploadApi
import esignature.ESignatureTouchSignImageUploadApi
import io.ktor.client.HttpClient
import selfie.SelfieUploadApi
import videokyc.VideoKycUploadApi
import videoliveness.VideoLivenessUploadApi
import voiceliveness.VoiceLivenessUploadApi

internal interface ApiModule {
    val apiRequestManager: ApiRequestManager
    val client: HttpClient
    val initializationApi: InitializationApi
    val translationsApi: TranslationsApi
    val phoneInputApi: PhoneInputApi
    val skipApi: SkipApi
    val emailProcessApi: EmailProcessApi
    val eSignApi: ESignApi
    val connectionApi: ConnectionApi
    val documentUploadApi: DocumentUploadApi
    val selfieUploadApi: SelfieUploadApi
    val videoLivenessUploadApi: VideoLivenessUploadApi
    val voiceLivenessUploadApi: VoiceLivenessUploadApi
    val customDocUploadApi: CustomDocUploadApi
    val mediaDownloadApi: MediaDownloadApi
    val uploadDocumentConsentApi: UploadDocumentConsentApi
    val locationUploadApi: LocationUploadApi
    val videoKycUploadApi: VideoKycUploadApi
    val eSignatureTouchSignImageUploadApi: ESignatureTouchSignImageUploadApi
    val dynamicInputApi: DynamicInputAPI
}

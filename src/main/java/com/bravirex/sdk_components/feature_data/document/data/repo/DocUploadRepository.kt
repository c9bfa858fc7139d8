/*
 * Routes three uploads (document pages, custom-document pages and consents) through
 * NetManager.processVerification. Each call passes its VerificationType, a fresh
 * ProcessedInputValidator and a lambda that performs the request, and prefetchedName is passed to
 * the APIs as the verification id. The validator turns a processed-input payload into a
 * StepVerificationResult that holds the processed data and any mapped error.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import app.verification.model.StepVerificationResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.Consent
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import document.DocumentUploadApi
import mapper.toProcessedInput
import validation.InputValidator
import validation.mapError

/** Uploads document pages and consents; the result is the server's verdict on the socket. */
internal class DocUploadRepository(
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val uploadDocumentConsentApi: UploadDocumentConsentApi,
    private val netManager: NetManager,
) {
    /**
     * Standard pages go out under DOCUMENT_PHOTO with isDocFlow set; the upload runs only when
     * processVerification invokes the request lambda.
     */
    suspend fun uploadDocument(prefetchedName: String?, docPageStep: DocPageStep<*>): StepVerificationResult<InputProcessedData> =
        netManager.processVerification(
            type = VerificationType.DOCUMENT_PHOTO,
            mapper = ProcessedInputValidator(),
            isDocFlow = true,
            request = { documentUploadApi.upload(prefetchedName, docPageStep) }
        )

    /**
     * Follows the same path as uploadDocument, but under CUSTOM_DOCUMENT and through
     * CustomDocUploadApi.
     */
    suspend fun uploadCustomDocument(prefetchedName: String?, docPageStep: DocPageStep<CustomDoc>): StepVerificationResult<InputProcessedData> =
        netManager.processVerification(
            type = VerificationType.CUSTOM_DOCUMENT,
            mapper = ProcessedInputValidator(),
            isDocFlow = true,
            request = { customDocUploadApi.upload(prefetchedName, docPageStep) }
        )

    /**
     * Consents leave isDocFlow at its default, unlike the two page uploads.
     */
    suspend fun uploadConsent(prefetchedName: String?, consent: Consent, signedAt: String): StepVerificationResult<InputProcessedData> =
        netManager.processVerification(
            type = VerificationType.DOCUMENT_CONSENT,
            mapper = ProcessedInputValidator(),
            request = { uploadDocumentConsentApi.upload(prefetchedName, consent, signedAt) }
        )

    /**
     * A new instance is made for each call, and it holds no state.
     */
    private class ProcessedInputValidator : InputValidator<InputProcessedData>() {
        // Fails with MediaVerificationError.OTHER when the input has no data; otherwise the result
        // carries neither data nor error.
        override fun validateInput(input: Input): StepVerificationResult<InputProcessedData> =
            StepVerificationResult(error = if (input.data == null) VerificationError(MediaVerificationError.OTHER) else null)

        // The data comes from toProcessedInput and the error from mapError, both applied to the
        // same payload, so a result may hold both.
        override fun validateResponse(verificationErrorResponse: InputProcessedResponse): StepVerificationResult<InputProcessedData> =
            StepVerificationResult(
                data = verificationErrorResponse.toProcessedInput(),
                error = mapError(verificationErrorResponse)
            )
    }
}

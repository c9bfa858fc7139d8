/*
 * Extension helpers that read a verification flow's steps.
 */
package app.verification.model

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow

/**
 * The biometry id comes from the first BiometryUpload step, so later ones are ignored. If no step
 * has a type, BiometryType.NONE's id is returned.
 */
internal fun VerificationFlow.getBiometryTypeName(): String {
    val type = steps.filterIsInstance<BiometryUpload>()
        .firstOrNull()?.biometryType
    return type?.id ?: BiometryType.NONE.id
}

/**
 * Returns one document list per DocumentVerificationStep, in step order. It is empty when the flow
 * has no such steps.
 */
internal fun VerificationFlow.getDocumentGroups(): List<List<Document>> =
    steps.filterIsInstance<DocumentVerificationStep>()
        .map { it.documents }

/*
 * Models the flow's steps as a sealed hierarchy that kotlinx picks by serial name: "web",
 * "biometry", "document", "location", "dynamic-input" or "other". Every step may carry the id of
 * the input it fills, which defaults to null.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.socket.response.join_room.DocumentFields
import com.bravirex.sdk_components.common.models.socket.response.join_room.DynamicInputExtractImages
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One step of the flow; the wire "type" picks the subclass. */
@Serializable
sealed class VerificationStep {
    abstract val inputId: String?
}

@Serializable
@SerialName("web")
data class WebVerificationStep(override val inputId: String? = null, val url: String) : VerificationStep()

/**
 * A biometry step without biometryType decodes as NONE.
 */
@Serializable
@SerialName("biometry")
data class BiometryUpload(
    override val inputId: String? = null,
    val biometryType: BiometryType = BiometryType.NONE,
) : VerificationStep()

@Serializable
@SerialName("document")
data class DocumentVerificationStep(
    override val inputId: String? = null,
    val documents: List<Document> = emptyList(),
) : VerificationStep()

/**
 * data has no default, so a location step without it fails to decode.
 */
@Serializable
@SerialName("location")
data class LocationVerificationStep(
    override val inputId: String? = null,
    val data: LocationIntelligenceFlowData,
) : VerificationStep()

/**
 * Missing fields decode as an empty list, and missing images decode as null.
 */
@Serializable
@SerialName("dynamic-input")
data class DynamicInputVerificationStep(
    override val inputId: String? = null,
    val fields: List<DocumentFields> = emptyList(),
    val images: DynamicInputExtractImages? = null,
) : VerificationStep()

/** A step of a type that has no screen in the SDK; [name] is its wire type. */
@Serializable
@SerialName("other")
data class OtherVerificationStep(override val inputId: String? = null, val name: String) : VerificationStep()

/**
 * Each serial name matches its entry's id, so the wire text and id agree.
 */
@Serializable
enum class BiometryType(val id: String) {
    @SerialName("none") NONE("none"),
    @SerialName("selfie") SELFIE("selfie"),
    @SerialName("liveness") LIVENESS("liveness"),
}

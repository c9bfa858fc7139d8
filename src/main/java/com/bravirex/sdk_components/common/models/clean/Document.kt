/*
 * Serializes documents polymorphically: the serial name "standard" or "custom" picks the subclass,
 * and sides defaults to 1 when absent. DocMetadata and DocMetadataDto differ only in whether the
 * value may be null.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A document the user may upload: [id] is its type (e.g. "passport"), [sides] its page count. */
@Serializable
sealed class Document {
    abstract val id: String
    abstract val sides: Int
}

@Serializable
@SerialName("standard")
data class StandardDoc(override val id: String, override val sides: Int = 1) : Document()

@Serializable
@SerialName("custom")
data class CustomDoc(override val id: String, override val sides: Int = 1, val name: String? = null) : Document()

data class DocMetadata(val value: String?)

data class DocMetadataDto(val value: String)

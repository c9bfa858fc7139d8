/*
 * Classifies Document values by id, page count and concrete type.
 */
package util

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.StandardDoc

/**
 * Ids match exactly and case-sensitively: "passport" counts, but "Passport" does not.
 */
private val identityDocumentIds = setOf("national-id", "passport", "driving-license")

/** A government identity document (national id, passport, driving licence). */
internal fun Document.isIdentityDocument(): Boolean = id in identityDocumentIds

/** A document with more than one page (front and back). */
internal fun Document.isMultiPage(): Boolean = sides > 1

/** A standard document captured as a photo (custom documents are not). */
internal fun Document.isPhotoDocument(): Boolean = this is StandardDoc

package com.bravirex.sdk_components.feature_data.document.domain.model

import com.bravirex.sdk_components.common.models.clean.Document

/** One captured page of a document: the document, its side ("front"/"back") and the image file. */
data class DocPage<T : Document>(val doc: T, val side: String, val path: String)

/** A document page to upload for the flow step [stepName]. */
data class DocPageStep<T : Document>(val stepName: String, val doc: DocPage<T>)

package room.model

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * A required document.
 *
 * @property index The index of the document
 * @property isRoot A value indicating whether this document is the root one
 * @property doc The document object
 */
internal data class RequiredDocument(
    val index: Int,
    val isRoot: Boolean,
    val doc: Document
)

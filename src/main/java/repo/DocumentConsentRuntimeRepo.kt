/*
 * The list starts empty and is a plain MutableList, so callers on several threads must coordinate
 * access themselves.
 */
package repo

import com.bravirex.sdk_components.common.models.clean.Document

/** Documents collected in this session, read when the consent step decides whether it can continue. */
internal class DocumentConsentRuntimeRepo {
    val documents: MutableList<Document> = mutableListOf()
}

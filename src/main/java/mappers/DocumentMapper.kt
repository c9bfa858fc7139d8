/*
 * Reduces a document page to a two-key JSON object: "type" holds the page's document id and "side"
 * holds the page's side.
 */
package mappers

import com.bravirex.sdk_components.feature_data.document.domain.model.DocPage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The analytics view of a document page. */
internal object DocumentMapper {
    fun map(doc: DocPage<*>): JsonObject = buildJsonObject {
        put("type", doc.doc.id)
        put("side", doc.side)
    }
}

/*
 * Converts each socket Options into a RowListOptions with the same label and value, keeping list
 * order.
 */
package options

import com.bravirex.sdk_components.common.models.socket.response.join_room.Options
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions

fun mapOptions(options: List<Options>): List<RowListOptions> =
    options.map { RowListOptions(label = it.label, value = it.value) }

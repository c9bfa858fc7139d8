/*
 * Unwraps a processed-input response; when its data is null a default InputProcessedData is
 * returned, so callers never get null.
 */
package mapper

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

fun InputProcessedResponse.toProcessedInput(): InputProcessedData = data ?: InputProcessedData()

/*
 * Copies the skipped flag, data and type of a dynamic input update into the analytics request
 * body.
 */
package dynamicinputanalytics

import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

internal object DynamicInputAnalyticsMapper {
    /**
     * Maps field for field, with no conversion or filtering.
     */
    fun toRequestBody(request: DynamicInputUpdateRequest): DynamicInputUpdateRequestBody =
        DynamicInputUpdateRequestBody(request.skipped, request.data, request.type)
}

/*
 * JSON payload of the update POST: the caller's request plus the verification id, input id and
 * group.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputUploadRequestBody(
    val inputId: String,
    val verificationId: String,
    val data: DynamicInputUpdateRequest,
    val group: Int
)

package com.bravirex.sdk_components.common.models.socket.response.join_room

import com.bravirex.sdk_components.common.managers.request_manager.VerificationErrorResponse
import kotlinx.serialization.Serializable

/** "verification.input.processed" payload. */
@Serializable
data class InputProcessedResponse(val data: InputProcessedData? = null)

/** The server's verdict on one uploaded input; [error] is set when the upload breaks the flow's rules. */
@Serializable
data class InputProcessedData(
    val inputId: String? = null,
    val optional: Boolean? = null,
    val error: VerificationErrorResponse? = null,
)

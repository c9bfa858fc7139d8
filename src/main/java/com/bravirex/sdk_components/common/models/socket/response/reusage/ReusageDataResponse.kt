package com.bravirex.sdk_components.common.models.socket.response.reusage

import kotlinx.serialization.Serializable

/** "verification.reusage.profile" payload. */
@Serializable
data class ReusageDataResponse(val isReused: Boolean = false, val inputIds: List<String> = emptyList())

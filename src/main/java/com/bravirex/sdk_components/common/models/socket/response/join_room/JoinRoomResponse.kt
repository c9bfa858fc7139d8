/*
 * Decoding targets for the joinRoom.completed payload. Only verificationFlow has no default, so a
 * payload without it fails to decode, while missing lists and objects become null or their
 * defaults. Steps, sdkConfig and PrsConfigResponse.settings are kept as raw JSON rather than typed
 * classes.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import com.bravirex.sdk_components.common.managers.request_manager.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.verification.Patterns
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** "joinRoom.completed" data: the room's inputs and its verification flow. */
@Serializable
data class JoinRoomResponse(
    val inputs: List<InputResponse>? = null,
    val sdkConfig: JsonObject? = null,
    val prsProducts: List<PrsProductResponse>? = null,
    val webContainerConfigs: List<WebContainerConfigResponse>? = null,
    val verificationFlow: VerificationFlowResponse,
)

/** [status] is an InputStatus code ("in-progress" while the input awaits its upload). */
@Serializable
data class InputResponse(
    val id: String,
    val status: String? = null,
    val delId: Int? = null,
    val data: JsonElement? = null,
    val error: VerificationErrorResponse? = null,
    val optional: Boolean? = null,
)

/** [steps] are VerificationStep objects told apart by "type"; [style] colours are "#RRGGBB". */
@Serializable
data class VerificationFlowResponse(
    val steps: List<JsonObject> = emptyList(),
    val style: StyleResponse? = null,
    val patterns: Patterns = Patterns(),
)

/**
 * Both colours are optional and become null when absent.
 */
@Serializable
data class StyleResponse(val primaryColor: String? = null, val textColor: String? = null)

/**
 * Both fields are required; it carries the same pair as WebContainerConfig.
 */
@Serializable
data class WebContainerConfigResponse(val inputId: String, val url: String)

@Serializable
data class PrsProductResponse(val name: String, val prsConfig: PrsConfigResponse)

/**
 * Every URI and the version are required; params may be absent, and settings becomes an empty
 * JsonObject.
 */
@Serializable
data class PrsConfigResponse(
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String,
    val iconUri: String,
    val translationsUri: String,
    val params: String? = null,
    val settings: JsonObject = JsonObject(emptyMap()),
)

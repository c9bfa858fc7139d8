package room.model

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * The data to return when the room has been joined.
 *
 * @property inputs The inputs of the joined room
 * @property verificationFlow The current verification flow
 */
data class RoomJoined(
    val inputs: List<Input>,
    val verificationFlow: VerificationFlow,
    val webContainerConfig: List<WebContainerConfig>,
    val sdkConfig: SdkConfig?
)

/*
 * Lists the error screens the SDK can show. Each has a wire code plus icon, title and subtitle
 * resources. All five entries share one icon and the default try-again button label, so only the
 * code, title and subtitle vary. The code strings differ from the enum names in case and in
 * punctuation, as with "input.locked" and INPUT_LOCKED.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/** A failure shown to the user; [code] is the server's error code for it. */
enum class MediaVerificationError(
    val code: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButtonLabel: Int = R.string.metamap_media_error_try_again,
) {
    OTHER("other", R.drawable.metamap_ic_media_error, R.string.metamap_media_error_other_title, R.string.metamap_media_error_other_subtitle),
    INPUT_LOCKED("input.locked", R.drawable.metamap_ic_media_error, R.string.metamap_media_error_input_locked_title, R.string.metamap_media_error_input_locked_subtitle),
    SOCKET_ERROR("socket.error", R.drawable.metamap_ic_media_error, R.string.metamap_media_error_socket_title, R.string.metamap_media_error_socket_subtitle),
    JSON_PARSE_EXCEPTION("json.parse", R.drawable.metamap_ic_media_error, R.string.metamap_media_error_json_title, R.string.metamap_media_error_json_subtitle),
    NETWORK_ERROR("network.error", R.drawable.metamap_ic_media_error, R.string.metamap_media_error_network_title, R.string.metamap_media_error_network_subtitle),
}

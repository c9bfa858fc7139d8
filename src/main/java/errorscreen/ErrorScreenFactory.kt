/*
 * Builds ErrorScreen values: fromIcon leaves error null, and fromError attaches the given
 * MediaVerificationError.
 */
package errorscreen

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

object ErrorScreenFactory {
    fun fromIcon(icon: Int, title: String, message: String, buttonText: String) =
        ErrorScreen(icon, title, message, buttonText)

    fun fromError(icon: Int, title: String, message: String, buttonText: String, error: MediaVerificationError) =
        ErrorScreen(icon, title, message, buttonText, error)
}

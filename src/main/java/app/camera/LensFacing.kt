/*
 * Picks a camera lens the provider actually has, and falls back to the other lens when the
 * requested one is absent. 1 is checked against DEFAULT_BACK_CAMERA and 0 against
 * DEFAULT_FRONT_CAMERA, so a request for 1 on a device with only a front camera returns 0.
 */
package app.camera

import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector

/**
 * Returns the requested lens facing (0 or 1) if available, otherwise the other one,
 * or -1 when neither camera is available.
 */
fun CameraProvider.resolveLensFacing(lensFacing: Int): Int {
    // Tries the requested lens first, then the other one. Values other than 0 or 1 throw instead
    // of returning -1.
    when (lensFacing) {
        1 -> {
            if (this.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                return 1
            } else if (this.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                return 0
            }
        }
        0 -> {
            if (this.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                return 0
            } else if (this.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                return 1
            }
        }
        else -> throw kotlin.IllegalStateException("Camera lens facing cannot have other value than 0 or 1")
    }
    // Reached only when neither lens check passes.
    return -1
}

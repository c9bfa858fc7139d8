package app.camera

import androidx.camera.core.q_2
import androidx.camera.core.r_2

/**
 * Returns the requested lens facing (0 or 1) if available, otherwise the other one,
 * or -1 when neither camera is available.
 */
fun q_2.resolveLensFacing(lensFacing: Int): Int {
    // Tries the requested lens first, then the other one. Values other than 0 or 1 throw instead
    // of returning -1.
    when (lensFacing) {
        1 -> {
            if (this.a(r_2.c)) {
                return 1
            } else if (this.a(r_2.b)) {
                return 0
            }
        }
        0 -> {
            if (this.a(r_2.b)) {
                return 0
            } else if (this.a(r_2.c)) {
                return 1
            }
        }
        else -> throw kotlin.IllegalStateException("Camera lens facing cannot have other value than 0 or 1")
    }
    // Reached only when neither lens check passes.
    return -1
}

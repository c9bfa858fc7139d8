package app.camera

import androidx.camera.video.q_2

/**
 * Maps a quality to 1 for the higher group, 0 for the remaining known ones.
 */
fun q_2.resolveQualityFlag(): Int {
    // Any quality other than these five throws UnsupportedOperationException.
    return when (this) {
        in arrayOf(
            q_2.d,
            q_2.c,
            q_2.b
        ) -> {
            1
        }

        q_2.a, q_2.e -> {
            0
        }

        else -> throw UnsupportedOperationException()
    }
}

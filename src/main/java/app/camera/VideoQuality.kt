/*
 * Sorts CameraX qualities into two groups: UHD, FHD and HD give 1, while SD and LOWEST give 0.
 */
package app.camera

import androidx.camera.video.Quality

/**
 * Maps a quality to 1 for the higher group, 0 for the remaining known ones.
 */
fun Quality.resolveQualityFlag(): Int {
    // Any quality other than these five throws UnsupportedOperationException.
    return when (this) {
        in arrayOf(
            Quality.UHD,
            Quality.FHD,
            Quality.HD
        ) -> {
            1
        }

        // Quality.HIGHEST is not listed, so it falls to the throwing branch.
        Quality.SD, Quality.LOWEST -> {
            0
        }

        else -> throw UnsupportedOperationException()
    }
}

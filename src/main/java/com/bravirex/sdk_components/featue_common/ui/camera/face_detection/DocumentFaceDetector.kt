package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Matrix
import detector.FaceDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Document face detection
internal class DocumentFaceDetector {
    private val imageProcessor by lazy { FaceDetector() }
    private var rotation = 0f
    private val matrix = Matrix()

    suspend fun detectFace(bitmap: Bitmap): Boolean {
        return withContext(Dispatchers.Default) {
            // we are trying to detect document face 4 times with rotation by 90 degrees each time
            repeat(4) {
                // setRotate replaces the previous turn, so each try is turned by rotation alone.
                matrix.setRotate(rotation)
                var resultImage = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                ).copy(Bitmap.Config.RGB_565, false)

                // Make width and height even
                if (resultImage.width % 2 == 1) resultImage = Bitmap.createScaledBitmap(
                    resultImage,
                    resultImage.width + 1,
                    resultImage.height,
                    false
                )
                // For example, 301x201 becomes 302x201 above, then 302x202 here.
                if (resultImage.height % 2 == 1) resultImage = Bitmap.createScaledBitmap(
                    resultImage,
                    resultImage.width,
                    resultImage.height + 1,
                    false
                )


                val found = imageProcessor.detect(resultImage)
                // On a hit the angle is kept, so the next call starts from it until reset().
                if (found) return@withContext true
                else rotation += 90
            }
            // face not found
            false
        }
    }

    fun reset() {
        rotation = 0f
    }

    companion object
}

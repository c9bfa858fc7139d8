/*
 * Reports whether android.media.FaceDetector finds at least one face, asking it for at most one.
 */
package detector

import android.graphics.Bitmap

/** Finds a face with android.media.FaceDetector; the bitmap must be RGB_565 with an even width. */
internal class FaceDetector {
    fun detect(bitmap: Bitmap): Boolean {
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(1)
        return android.media.FaceDetector(bitmap.width, bitmap.height, 1).findFaces(bitmap, faces) > 0
    }
}

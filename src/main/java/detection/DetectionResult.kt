/*
 * Wraps the result of converting a camera frame: Success carries the bitmap, and Failure means the
 * frame was unusable. The converter copies the Y plane, then interleaved V/U samples, into an NV21
 * array. It then encodes that to JPEG, decodes it back as RGB_565, and rotates it by the frame's
 * rotation.
 */
package detection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

internal sealed class DetectionResult {
    class Success(val bitmap: Bitmap) : DetectionResult()
    object Failure : DetectionResult()
}

/** Turns a YUV_420_888 camera frame into an upright RGB_565 bitmap with even sides. */
internal fun createDetectionResult(image: Image, rotationDegrees: Int): DetectionResult {
    // Any other frame format fails at once, before the planes are read.
    if (image.format != ImageFormat.YUV_420_888) return DetectionResult.Failure
    // Clearing bit 0 rounds each side down to even. For example, 641x481 becomes 640x480, so the
    // chroma halves are whole and the face detector gets an even width.
    val width = image.width and 1.inv()
    val height = image.height and 1.inv()
    val (yPlane, uPlane, vPlane) = image.planes
    // NV21 size is the full Y plane plus quarter-size V and U planes. For example, 640x480 gives
    // 460800 bytes.
    val nv21 = ByteArray(width * height * 3 / 2)
    var i = 0
    // Strides are used so row padding and pixel spacing in the source planes are skipped.
    for (row in 0 until height) for (col in 0 until width) {
        nv21[i++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
    }
    // NV21 stores V before U in each pair, and the chroma planes are half the width and height.
    for (row in 0 until height / 2) for (col in 0 until width / 2) {
        nv21[i++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
        nv21[i++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
    }
    val jpeg = ByteArrayOutputStream()
    YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, jpeg)
    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
    // A failed decode gives Failure instead of a null bitmap.
    val decoded = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size(), options)
        ?: return DetectionResult.Failure
    // The rotation is applied after decoding, so width and height swap for 90 or 270 degrees.
    val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
    return DetectionResult.Success(Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true))
}

/*
 * Supplies Robolectric shadows for Android's native face finder and its NV21-to-JPEG encoder, plus
 * a builder for synthetic document photos they can read. The face finder takes the centroid of
 * skin-coloured pixels and counts dark pixels in a disc around it, split by quadrant. A face needs
 * dark pixels in both upper quadrants and none in the lower half, so only upright faces count. The
 * encoder turns NV21 data into colours and compresses them with Bitmap.compress, and the photo
 * builder draws a skin disc with eyes on a light card, then rotates it.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream
import kotlin.math.PI
import kotlin.math.min

/**
 * TEST-SCOPE STAND-IN for the device's native face finder behind android.media.FaceDetector (fft_detect),
 * which Robolectric lacks. Like the device part it takes RGB_565 with an even width only, and finds upright
 * faces: a skin-coloured disc with two dark eyes, left and right, in its upper half. [calls] counts pictures.
 */
@Implements(android.media.FaceDetector::class)
class ShadowFaceDetector {
    @Implementation
    protected fun fft_detect(bitmap: Bitmap): Int {
        calls++
        require(bitmap.config == Bitmap.Config.RGB_565 && bitmap.width % 2 == 0) { "RGB_565, even width" }
        val w = bitmap.width
        val px = IntArray(w * bitmap.height).also { bitmap.getPixels(it, 0, w, 0, 0, w, bitmap.height) }
        // Skin means red beats green by more than 25 and green beats blue; facePhoto's skin (225,
        // 175, 140) passes and its card (170, 200, 230) does not.
        val skin = px.indices.filter { px[it].let { c -> Color.red(c) > Color.green(c) + 25 && Color.green(c) > Color.blue(c) } }
        // With skin on fewer than one pixel in fifty there is no face to look at.
        if (skin.size < px.size / 50) return 0
        // The centroid of the skin pixels is the face's centre.
        val cx = skin.sumOf { it % w }.toDouble() / skin.size
        val cy = skin.sumOf { it / w }.toDouble() / skin.size
        val dark = IntArray(3) // upper left, upper right, lower half
        for (i in px.indices) {
            val (x, y) = i % w - cx to i / w - cy
            // Only pixels inside a disc whose area equals the skin count are checked; y > 0 is
            // below the centre, because image rows grow downward.
            if (x * x + y * y < skin.size / PI && Color.luminance(px[i]) < 0.25f) dark[if (y > 0) 2 else if (x < 0) 0 else 1]++
        }
        // Each upper quadrant needs more than one dark pixel per 200 skin pixels, and any dark
        // pixel in the lower half means no face, so an upside-down face fails.
        return if (dark[0] > skin.size / 200 && dark[1] > skin.size / 200 && dark[2] == 0) 1 else 0
    }

    companion object {
        /**
         * A static count shared by every instance, which tests set to 0 before counting.
         */
        var calls = 0
    }
}

/**
 * TEST-SCOPE STAND-IN for the device's native NV21-to-JPEG encoder behind YuvImage.compressToJpeg, which
 * Robolectric runs as a no-op: it turns the NV21 data into colours and encodes them with Bitmap.compress.
 */
@Implements(YuvImage::class)
class ShadowYuvImage {
    companion object {
        @JvmStatic
        @Implementation
        fun nativeCompressToJpeg(
            yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
            quality: Int, stream: OutputStream, storage: ByteArray,
        ): Boolean {
            // Reads a byte as unsigned, 0 to 255.
            fun at(i: Int) = (yuv[i].toInt() and 0xff).toDouble()
            fun c(v: Double) = v.toInt().coerceIn(0, 255)
            val argb = IntArray(width * height) { i ->
                val (x, y) = i % width to i / width
                val luma = at(offsets[0] + y * strides[0] + x)
                // NV21 stores V then U interleaved, one pair per 2×2 block, so column x maps to
                // byte x / 2 × 2 of its chroma row.
                val vu = offsets[1] + y / 2 * strides[1] + x / 2 * 2
                val (v, u) = at(vu) - 128 to at(vu + 1) - 128
                // Converts back to RGB and clamps each channel to 0–255.
                Color.rgb(c(luma + 1.402 * v), c(luma - 0.344 * u - 0.714 * v), c(luma + 1.772 * u))
            }
            // Returns whatever Bitmap.compress returns, having written the JPEG to the stream.
            return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }
}

/** A document photo: a light card with a face (without [eyes]: a plain skin disc), turned by [turn] degrees. */
fun facePhoto(width: Int = 201, height: Int = 150, eyes: Boolean = true, turn: Float = 0f): Bitmap {
    val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // The face radius is 30% of the shorter side: 150 × 0.3 = 45 for the default 201 × 150.
    val (cx, cy, r) = Triple(width / 2f, height / 2f, min(width, height) * 0.3f)
    Canvas(photo).apply {
        drawColor(Color.rgb(170, 200, 230))
        drawCircle(cx, cy, r, Paint().apply { color = Color.rgb(225, 175, 140) })
        // Two black discs sit 0.4 r left and right of the centre and 0.3 r above it, putting them
        // in the two upper quadrants the finder checks.
        if (eyes) for (side in listOf(-1, 1)) drawCircle(cx + side * 0.4f * r, cy - 0.3f * r, 0.12f * r, Paint())
    }
    // A quarter turn swaps the sides, so the default 201 × 150 photo comes out 150 × 201.
    return Bitmap.createBitmap(photo, 0, 0, width, height, Matrix().apply { setRotate(turn) }, true)
}

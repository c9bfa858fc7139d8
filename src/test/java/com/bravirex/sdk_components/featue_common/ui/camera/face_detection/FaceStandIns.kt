package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.PI
import kotlin.math.min

/**
 * TEST-SCOPE STAND-IN for the device's native face finder behind android.media.FaceDetector
 * (libFFTEm's fft_detect), which Robolectric lacks. Like the device part it takes only RGB_565
 * bitmaps with an even width, and finds upright faces only: a skin-coloured disc with two dark
 * eyes, left and right, in its upper half. [calls] counts the pictures it was given.
 */
@Implements(android.media.FaceDetector::class)
class ShadowFaceDetector {
    @Implementation
    protected fun fft_detect(bitmap: Bitmap): Int {
        calls++
        require(bitmap.config == Bitmap.Config.RGB_565 && bitmap.width % 2 == 0) { "RGB_565, even width" }
        val w = bitmap.width
        val px = IntArray(w * bitmap.height).also { bitmap.getPixels(it, 0, w, 0, 0, w, bitmap.height) }
        val skin = px.indices.filter { Color.red(px[it]) > 150 && Color.red(px[it]) > Color.green(px[it]) + 25 && Color.green(px[it]) > Color.blue(px[it]) }
        if (skin.size < px.size / 50) return 0
        val cx = skin.sumOf { it % w }.toDouble() / skin.size
        val cy = skin.sumOf { it / w }.toDouble() / skin.size
        val r2 = skin.size / PI
        val dark = IntArray(3) // left-upper, right-upper, lower half
        for (i in px.indices) {
            val x = i % w - cx
            val y = i / w - cy
            if (x * x + y * y < r2 && Color.red(px[i]) + Color.green(px[i]) + Color.blue(px[i]) < 200) dark[if (y > 0) 2 else if (x < 0) 0 else 1]++
        }
        return if (dark[0] > skin.size / 200 && dark[1] > skin.size / 200 && dark[2] == 0) 1 else 0
    }

    companion object {
        var calls = 0
    }
}

/** A document photo: a light card with a face (or, without [eyes], just a skin disc), turned by [turn] degrees. */
fun facePhoto(width: Int = 201, height: Int = 150, eyes: Boolean = true, turn: Float = 0f): Bitmap {
    val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val r = min(width, height) * 0.3f
    val (cx, cy) = width / 2f to height / 2f
    Canvas(photo).apply {
        drawColor(Color.rgb(170, 200, 230))
        drawCircle(cx, cy, r, Paint().apply { color = Color.rgb(225, 175, 140) })
        val eye = Paint().apply { color = Color.rgb(30, 30, 30) }
        if (eyes) for (side in listOf(-1, 1)) drawCircle(cx + side * 0.4f * r, cy - 0.3f * r, 0.12f * r, eye)
    }
    return Bitmap.createBitmap(photo, 0, 0, width, height, Matrix().apply { setRotate(turn) }, true)
}

/*
 * Draws a DocumentCameraOverlay laid out at 400 × 800 px into a bitmap, and checks single pixels
 * at fixed points: outside the window, on the window's left edge, half a margin inside that edge,
 * and at its centre. It does this both with the full overlay and with showOnlyPreviewImage set.
 */
package com.bravirex.sdk_components.widget.document

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View.MeasureSpec
import com.bravirex.metamap_sdk.DimenResources
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.facePhoto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentCameraOverlayTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * An exact measure and a layout of 400 × 800 give the overlay the size that the window
     * coordinates below assume.
     */
    private val overlay = DocumentCameraOverlay(context, null).apply {
        documentPreviewImage = BitmapDrawable(resources, facePhoto(150, 240))
        measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        layout(0, 0, 400, 800)
    }
    // Window: x 80..320, y 232..616 (its height is 1.6 times its width, its bottom at 77 %).
    private val margin = context.resources.getDimension(DimenResources._20sdp).toInt()

    /**
     * Each call draws into a new 400 × 800 bitmap, so nothing is left over from an earlier draw.
     */
    private fun drawn() = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888).also { overlay.draw(Canvas(it)) }

    /** The pixel at x, y, each channel rounded down to a multiple of 4 (premultiplied alpha loses a step). */
    private fun Bitmap.argb(x: Int, y: Int) = getPixel(x, y).let { listOf(it ushr 24, it shr 16, it shr 8, it).map { c -> (c and 0xff) / 4 * 4 } }

    private val dim = listOf(200, 32, 32, 32) // #212121 at alpha 200
    private val clear = listOf(0, 0, 0, 0)
    /**
     * Each channel at 255 rounds down to 252.
     */
    private val white = listOf(252, 252, 252, 252)
    private val skin = listOf(252, 224, 172, 140)

    @Test
    fun drawsTheDimLayerAroundAClearFramedWindowWithThePreviewInside() {
        val picture = drawn()
        // Saves the picture as a PNG in the temp directory so it can be looked at; the assertions
        // do not use it.
        File(System.getProperty("java.io.tmpdir"), "overlay.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // (5, 5) lies outside the window, in the dim layer.
        assertEquals(dim, picture.argb(5, 5))
        // x 80 is the window's left edge, and y 424 is halfway between 232 and 616, so this pixel
        // is on the white frame.
        assertEquals(white, picture.argb(80, 424))
        assertEquals(clear, picture.argb(80 + margin / 2, 424))
        // x 200 is the window's centre line, where the preview image is drawn.
        assertEquals(skin, picture.argb(200, 424))
    }

    @Test
    fun showOnlyPreviewImageDrawsTheImageAlone() {
        overlay.showOnlyPreviewImage = true
        val picture = drawn()
        // With only the preview drawn, the corner and the frame line stay fully transparent.
        assertEquals(clear, picture.argb(5, 5))
        assertEquals(clear, picture.argb(80, 424))
        assertEquals(skin, picture.argb(200, 424))
    }
}

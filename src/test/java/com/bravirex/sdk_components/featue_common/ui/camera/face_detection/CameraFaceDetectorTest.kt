/*
 * Checks that CameraFaceDetector reports face found or lost only when the result changes, at most
 * once per 300 ms, and always on the main thread. Frames are built in the test as YUV images and
 * passed straight to the analyzer taken from the detector's ImageAnalysis, with the face finder
 * and JPEG encoder shadowed. Each frame is waited on until the analyzer closes it, while the main
 * looper is idled so that posted reports run. The tests also check that reset reports false and
 * starts over, and that after stop nothing is reported until a body is set again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import dispatchers.CoroutineDispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFaceDetector::class, ShadowYuvImage::class])
class CameraFaceDetectorTest {
    /**
     * Every value the detector reports, in order.
     */
    private val seen = mutableListOf<Boolean>()
    /**
     * Counts reports that arrive off the main looper; the tests expect none.
     */
    private var offMain = 0
    private val detector = CameraFaceDetector(RuntimeEnvironment.getApplication(), CoroutineDispatcherProvider())
        .apply { setFaceDetectionBody { seen += it; if (Looper.myLooper() != Looper.getMainLooper()) offMain++ } }
    /**
     * The analyzer is read from ImageAnalysis's private field, so frames can be fed directly
     * without a camera.
     */
    private val analyzer = detector.createImageAnalysis().let {
        ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer").apply { isAccessible = true }.get(it) as ImageAnalysis.Analyzer
    }
    private val face = facePhoto(turn = 270f) // a sensor frame the camera says to turn by 90
    private val noFace = facePhoto(eyes = false)

    private fun later() = Thread.sleep(300) // the detector's throttle reads the wall clock

    /** Gives the analyzer one camera frame of [photo] and runs the main looper until the frame is closed. */
    private fun frame(photo: Bitmap, rotation: Int = 90, format: Int = ImageFormat.YUV_420_888) {
        val closed = CountDownLatch(1)
        // The ImageInfo proxy answers every call with rotation, so the rotation it reports is that
        // value.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, _, _ -> rotation }
        analyzer.analyze(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> yuv(photo, format); "getImageInfo" -> info; else -> closed.countDown() }
        } as ImageProxy)
        // Waits up to 1000 × 10 ms, idling the main looper between waits, because the detector's
        // work finishes through the main thread.
        repeat(1000) { if (closed.await(10, TimeUnit.MILLISECONDS)) return else shadowOf(Looper.getMainLooper()).idle() }
        fail("frame never closed")
    }

    @Test
    fun reportsFoundAndLostOnlyOnAChangeAtMostOnceIn300ms() {
        later()
        seen.clear() // createImageAnalysis() reported false
        frame(face)
        frame(noFace) // within 300 ms of the last analysis: skipped
        later()
        frame(face)
        later()
        // Rotation 0 shows that a frame without a face is reported as lost whatever its rotation.
        frame(noFace, rotation = 0)
        later()
        frame(face)
        later()
        frame(face, format = ImageFormat.JPEG) // no bitmap comes of it: no face
        // Trace: the first face gives true, the skipped frame adds nothing, the next face repeats
        // true and is not reported, and then no face, face and the JPEG frame give false, true and
        // false.
        assertEquals(listOf(true, false, true, false), seen)
        assertEquals(0, offMain)
    }

    @Test
    fun resetReportsFalseAndStartsOverStopSilences() {
        later()
        frame(face)
        detector.reset()
        later()
        frame(face)
        detector.stop()
        later()
        frame(noFace)
        detector.reset()
        assertEquals(listOf(false, true, false, true), seen)
        // Setting a body again lifts the silence, so the reset that follows reports false.
        detector.setFaceDetectionBody { seen += it }
        detector.reset()
        assertEquals(false, seen.last())
    }

    /** Test-scope stand-in for the camera: [photo] as a YUV_420_888 frame (planes Y, U, V; chroma at half size) that reports [format]. */
    private fun yuv(photo: Bitmap, format: Int): Image {
        val (w, h) = photo.width to photo.height
        // Each plane has w × h bytes; the chroma planes use only a quarter of that, one byte per
        // 2×2 block at row stride w.
        val planes = List(3) { ByteArray(w * h) }
        for (y in 0 until h) for (x in 0 until w) {
            val (r, g, b) = photo.getPixel(x, y).let { Triple(Color.red(it), Color.green(it), Color.blue(it)) }
            // Luma is a weighted sum of red, green and blue.
            planes[0][y * w + x] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte()
            // The chroma values are centred on 128, U in the second plane and V in the third.
            planes[1][y / 2 * w + x / 2] = (128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt().toByte()
            planes[2][y / 2 * w + x / 2] = (128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt().toByte()
        }
        // Reports the given format but always returns these three planes, so a JPEG format only
        // changes how the detector treats the frame.
        return object : Image() {
            override fun getFormat() = format
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun close() {}
            override fun getPlanes(): Array<Plane> = planes.map {
                object : Plane() {
                    override fun getRowStride() = w
                    override fun getPixelStride() = 1
                    override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(it)
                }
            }.toTypedArray()
        }
    }
}

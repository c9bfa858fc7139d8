/*
 * Builds a CameraX ImageAnalysis whose analyzer hands each frame to a coroutine on the default
 * dispatcher, turns it into a bitmap via createDetectionResult and runs FaceDetector on it. Only
 * changes in face presence reach the registered callback, on the main dispatcher. The flags
 * faceFound and stopped and the throttle timestamp are shared across these coroutines; stop()
 * silences the analyzer until createImageAnalysis() or reset() runs again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import detection.DetectionResult
import detection.createDetectionResult
import detector.FaceDetector
import dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Class used for camera face detection */
internal class CameraFaceDetector(
    private val application: Application,
    private val dispatcher: CoroutineDispatcherProvider
) {
    /**
     * Starts as a no-op; stop() sets it to null, so every call goes through the safe call.
     */
    private var faceDetectionBody: ((Boolean) -> Unit)? = {}

    private val scope = CoroutineScope(Dispatchers.Default)
    private var faceDetector: FaceDetector? = null
    private var faceFound = false
    private var stopped = false

    @SuppressLint("UnsafeOptInUsageError")
    fun createImageAnalysis(): ImageAnalysis {

        reset()
        faceDetector = FaceDetector()

        val builder = ImageAnalysis.Builder()
        val imageAnalysis = builder.build()

        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(application)) { imageProxy ->
            scope.launch {
                // Each ImageProxy is closed on every path so CameraX keeps delivering frames.
                if (stopped) return@launch imageProxy.close()

                // A frame is analyzed only when at least 300 ms have passed since
                // lastAnalysisTime, e.g. a detection finishing at 1000 ms lets the next analysis
                // run at 1300 ms or later.
                val frameTime = System.currentTimeMillis()
                // Run only once in 300 milliseconds
                if (frameTime - lastAnalysisTime >= 300) {

                    val img = imageProxy.image ?: return@launch imageProxy.close()

                    val rotation: Int = imageProxy.imageInfo.rotationDegrees

                    val detectionResult = createDetectionResult(img, rotation)

                    if (detectionResult !is DetectionResult.Success) {
                        // A frame that yields no bitmap counts as no face, reported on the main
                        // thread like any other change.
                        if (faceFound) {
                            faceFound = false
                            withContext(dispatcher.main) { faceDetectionBody?.invoke(false) }
                        }
                        imageProxy.close()
                        return@launch
                    }

                    val bmp: Bitmap = detectionResult.bitmap
                    // A missing detector counts as no face.
                    val detected = faceDetector?.detect(bmp) ?: false

                    // The callback fires only on change: results true, true, false give two calls.
                    if (faceFound != detected) {
                        faceFound = detected
                        withContext(dispatcher.main) {
                            faceDetectionBody?.invoke(detected)
                        }
                    }

                    // Stamped after detection, so the 300 ms gap counts from the end of the
                    // analysis.
                    lastAnalysisTime = System.currentTimeMillis()
                }
                imageProxy.close()
            }
        }

        return imageAnalysis
    }

    fun reset() {
        stopped = false
        faceFound = false
        // Always reports false, even if no face was found before.
        faceDetectionBody?.invoke(false)
    }

    fun stop() {
        stopped = true
        faceDetectionBody = null
    }

    fun setFaceDetectionBody(body: (Boolean) -> Unit) {
        this.faceDetectionBody = body
    }

    /**
     * Set at construction, so frames in the first 300 ms are skipped.
     */
    private var lastAnalysisTime: Long = System.currentTimeMillis()

    companion object
}

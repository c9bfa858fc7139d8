/*
 * Checks that DocumentFaceDetector finds a face in a document photo turned by any quarter turn and
 * finds none without eyes. It also checks that it tries first the angle that last found a face
 * until reset, counting the shadowed finder's calls.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFaceDetector::class])
class DocumentFaceDetectorTest {
    private val detector = DocumentFaceDetector()

    @Test
    fun findsAFaceTurnedAnyQuarterAndNoneWithout() = runBlocking {
        for (turn in listOf(0f, 90f, 180f, 270f)) {
            // Reset first, so the angle found for the previous photo does not decide where the
            // search starts.
            detector.reset()
            assertTrue("turned $turn", detector.detectFace(facePhoto(turn = turn)))
        }
        assertFalse(detector.detectFace(facePhoto(eyes = false)))
    }

    @Test
    fun nextCallStartsAtTheHitAngleUntilReset() = runBlocking {
        val turned = facePhoto(turn = 270f)
        assertTrue(detector.detectFace(turned)) // 0 misses, 90 finds
        ShadowFaceDetector.calls = 0
        // The search starts at 90, the angle that found the face last time, so one call is enough.
        assertTrue(detector.detectFace(turned))
        assertEquals(1, ShadowFaceDetector.calls)
        detector.reset()
        ShadowFaceDetector.calls = 0
        // After reset the search starts at 0 again: one miss, then the hit at 90, so two calls.
        assertTrue(detector.detectFace(turned))
        assertEquals(2, ShadowFaceDetector.calls)
    }
}

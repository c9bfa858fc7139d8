/*
 * Checks two camera helpers. resolveLensFacing is run against CameraProvider proxies whose
 * hasCamera answers from a fixed list of lenses, and resolveQualityFlag is run against each
 * CameraX Quality.
 */
package app.camera

import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.video.Quality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CameraHelpersTest {
    /** A device whose cameras are [lenses]; only hasCamera is answered. */
    private fun device(vararg lenses: CameraSelector) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CameraProvider::class.java),
    ) { _, _, args -> args[0] in lenses } as CameraProvider

    @Test
    fun lensFacingIsTheAskedOneElseTheOtherElseMinusOne() {
        val back = CameraSelector.DEFAULT_BACK_CAMERA
        val front = CameraSelector.DEFAULT_FRONT_CAMERA
        // CameraSelector's lens values are 1 for back and 0 for front; the asked lens wins when
        // present, and the other lens is returned when it is absent.
        assertEquals(1, device(back, front).resolveLensFacing(1))
        assertEquals(0, device(back, front).resolveLensFacing(0))
        assertEquals(0, device(front).resolveLensFacing(1))
        assertEquals(1, device(back).resolveLensFacing(0))
        // A device with no camera gives -1 for either request.
        assertEquals(-1, device().resolveLensFacing(1))
        assertEquals(-1, device().resolveLensFacing(0))
        // Any value other than 0 or 1 throws, even on a device with both lenses.
        assertThrows(IllegalStateException::class.java) { device(back, front).resolveLensFacing(2) }
    }

    @Test
    fun qualityFlagIsOneForHdAndUpZeroBelowAndThrowsForOthers() {
        // UHD, FHD and HD map to 1, SD and LOWEST to 0, and HIGHEST throws.
        assertEquals(listOf(1, 1, 1, 0, 0), listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD, Quality.LOWEST).map { it.resolveQualityFlag() })
        assertThrows(UnsupportedOperationException::class.java) { Quality.HIGHEST.resolveQualityFlag() }
    }
}

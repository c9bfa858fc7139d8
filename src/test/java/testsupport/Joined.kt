/*
 * Helpers for tests that need a joined flow-full session or an image file on disk.
 */
package testsupport

import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import di.DependencyContainer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Starts flow-full like a host app and waits for its first screen, when the room and countries are held. */
internal fun joinFlowFull() {
    val activity = startFlow("flow-full").get()
    awaitMain { activity.screen as? VerifyLocationFragment }
    // The token identifies this session in what the server recorded.
    val token = DependencyContainer.toolsModule.config().getPrefetchedData().token
    awaitMain { StandIn.recorded("stats", token).takeIf { it.length() > 0 } } // this session's sockets are up
    // Waits until the holder has received the countries list.
    awaitMain { DependencyContainer.toolsModule.config().getCountries() }
}

/** A small PNG image written by the run. */
internal fun pngFile(name: String): File =
    File.createTempFile(name, ".png").also {
        // The file is removed when the JVM exits.
        it.deleteOnExit()
        // Writes an 8 × 8 RGB image. Its pixels are never set, so every pixel is zero.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
    }

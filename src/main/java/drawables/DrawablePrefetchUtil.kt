/*
 * Warms Coil's shared image loader so later loads of the same URL can be served from its cache.
 */
package drawables

import android.app.Application
import coil.imageLoader
import coil.request.ImageRequest

/** Loads images ahead of time into the image loader's cache. */
class DrawablePrefetchUtil(private val application: Application) {
    suspend fun fetch(url: String) {
        // execute suspends until the request finishes, and its result is discarded.
        application.imageLoader.execute(ImageRequest.Builder(application).data(url).build())
    }
}

/*
 * Implementers need override only onLocationChanged, because every other LocationListener callback
 * gets an empty body here.
 */
package app.listener

import android.location.LocationListener
import android.os.Bundle

/** LocationListener whose provider/status callbacks default to no-ops (they are abstract below API 30). */
interface DefaultLocationListener : LocationListener {
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
    /**
     * The platform no longer invokes this callback from Android Q onward.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}

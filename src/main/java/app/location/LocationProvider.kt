package app.location

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.listener.DefaultLocationListener
import app.mapper.toDomain
import utils.FlowUtils
import com.bravirex.sdk_components.feature.location.locationservice.LocationException
import java.lang.ref.WeakReference

class LocationProvider(private val application: Application) : LocationService {

    private var locationManager: LocationManager? = null
    /**
     * The reference is weak, so a callback no longer held elsewhere is collected, and later
     * updates and errors are silently dropped.
     */
    private var callbackRef: WeakReference<LocationCallback>? = null
    /**
     * Only the referent is cleared; callbackRef itself stays non-null, so the listener's calls
     * become no-ops.
     */
    private fun clearCallback() {
        locationManager = null
        callbackRef?.clear()
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates(callback: LocationCallback) {
        callbackRef = WeakReference(callback)

        val manager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager

        if (FlowUtils.isLocationEnabled(manager)) {
            // Requests fixes at most every 1000 ms and after at least 0.1 m of movement, delivered
            // to the shared listener.
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000L,
                0.1f,
                listener,
            )
        } else {
            // The callback is told at once when the enabled check fails; nothing is registered, so
            // stop only clears state.
            callbackRef?.get()?.onError(LocationException())
        }
    }

    override fun start(callback: LocationCallback) = requestUpdates(callback)

    override fun stop() {
        locationManager?.removeUpdates(listener)
        clearCallback()
    }

    private val listener = object : DefaultLocationListener {
        override fun onLocationChanged(location: Location) {
            // Time at which the update was received
            val timestampMs = System.currentTimeMillis()
            callbackRef?.get()?.onLocationReceived(
                location = location.toDomain(
                    latitudeAccuracy = FlowUtils.latitudeAccuracy(),
                    longitudeAccuracy = FlowUtils.longitudeAccuracy(),
                    timestampMs = timestampMs,
                )
            )
        }

        override fun onProviderDisabled(provider: String) {
            callbackRef?.get()?.onError(exception = LocationException())
        }
    }
}

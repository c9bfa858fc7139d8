/*
 * Receives each location fix as LocationData, or a failure as an exception.
 */
package app.location

import geolocation.LocationData

interface LocationCallback {
    fun onLocationReceived(location: LocationData)
    fun onError(exception: Exception)
}

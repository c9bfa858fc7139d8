package app.mapper

import android.location.Location
import geolocation.LocationData
import utils.FlowUtils

/** Maps a platform fix to LocationData and remembers it as the last known fix. */
fun Location.toDomain(latitudeAccuracy: Float, longitudeAccuracy: Float, timestampMs: Long): LocationData =
    LocationData(latitude, longitude, timestampMs, accuracy, latitudeAccuracy, longitudeAccuracy)
        .also { FlowUtils.lastLocation = it }

/*
 * Builds LocationData from raw coordinates, and converts a LocationData into LocationUploadData by
 * copying its coordinates, accuracies and timestamp in that order.
 */
package mapper

import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadData
import geolocation.LocationData

object LocationMapper {
    fun getLocationModel(latitude: Double, longitude: Double, timestamp: Long) =
        LocationData(latitude, longitude, timestamp)
}

fun LocationData.map() =
    LocationUploadData(latitude, longitude, accuracy, latitudeAccuracy, longitudeAccuracy, timestamp)

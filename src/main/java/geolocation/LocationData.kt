package geolocation

/** A location fix; accuracies in metres, timestamp in ms. */
data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val accuracy: Float = 0f,
    val latitudeAccuracy: Float = 0f,
    val longitudeAccuracy: Float = 0f,
)

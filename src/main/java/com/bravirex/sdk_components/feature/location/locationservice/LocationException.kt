package com.bravirex.sdk_components.feature.location.locationservice

/** Location is off or the GPS provider was disabled. */
class LocationException : Exception("Location is not available")

/*
 * Defines the serializable location payload and the request body that carries it with its input id
 * and force flag.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import kotlinx.serialization.Serializable

/** The location fix as uploaded. */
@Serializable
data class LocationUploadData(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val latitudeAccuracy: Float,
    val longitudeAccuracy: Float,
    val timestamp: Long,
)

/**
 * Sent as the JSON body of the location input POST; the property names become the JSON keys.
 */
@Serializable
data class LocationUploadRequestBody(
    val inputId: String,
    val data: LocationUploadData,
    val forceUpload: Boolean,
)

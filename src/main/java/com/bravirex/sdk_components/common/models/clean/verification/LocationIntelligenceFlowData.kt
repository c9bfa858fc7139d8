/*
 * Decodes the location step's settings from JSON. It parcels them as a required flag (0/1), a
 * threshold float and an interval int, and reads them back in that same order. Reordering only one
 * side would read the bytes of one field as another.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** Location step settings: mandatory or skippable, accuracy (m) good enough to upload early, tracking window. */
@Serializable
data class LocationIntelligenceFlowData(
    val isRequired: Boolean,
    val distanceThreshold: Float,
    val interval: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isRequired) 1 else 0)
        writeFloat(distanceThreshold)
        writeInt(interval)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LocationIntelligenceFlowData> {
        override fun createFromParcel(parcel: Parcel) =
            LocationIntelligenceFlowData(parcel.readInt() != 0, parcel.readFloat(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<LocationIntelligenceFlowData>(size)
    }
}

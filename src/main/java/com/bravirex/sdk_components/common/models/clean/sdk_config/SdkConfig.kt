/*
 * Keeps the raw JSON unparsed and parcels it as a single string, which createFromParcel reads back
 * and requires to be non-null.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config

import android.os.Parcel
import android.os.Parcelable

/** The room's SDK configuration, kept as the JSON the server sent. */
data class SdkConfig(val json: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(json)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SdkConfig> {
        override fun createFromParcel(parcel: Parcel) = SdkConfig(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SdkConfig>(size)
    }
}

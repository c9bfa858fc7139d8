/*
 * Parcels a country as its code and then its name. createFromParcel reads them back in that order
 * and throws if either was null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class Country(val code: String, val name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        /**
         * Reads must match the write order, because Parcel keeps no field names.
         */
        override fun createFromParcel(parcel: Parcel) = Country(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }
}

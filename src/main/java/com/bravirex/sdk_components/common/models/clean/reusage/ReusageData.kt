/*
 * Parcels the reuse flag as 0/1 and then the input ids as a string list, read back in that order.
 * The !! relies on the list having been written non-null, which the field type requires.
 */
package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcel
import android.os.Parcelable

/** The user's reusable profile: the input ids it already satisfies, and whether it has been applied. */
data class ReusageData(val isReused: Boolean, val inputIds: List<String>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isReused) 1 else 0)
        writeStringList(inputIds)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReusageData> {
        override fun createFromParcel(parcel: Parcel) =
            ReusageData(parcel.readInt() != 0, parcel.createStringArrayList()!!)

        override fun newArray(size: Int) = arrayOfNulls<ReusageData>(size)
    }
}

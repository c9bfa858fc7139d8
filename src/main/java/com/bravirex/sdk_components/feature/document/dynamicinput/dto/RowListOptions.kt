/*
 * Holds a label and value pair as a Parcelable, written and read back as two strings in that
 * order.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

class RowListOptions(val label: String, val value: String) : Parcelable {
    /**
     * with(parcel) lets both writes target the parcel, and the block yields Unit, which matches
     * the override's return type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(label)
        writeString(value)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowListOptions) return false

        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Takes 31 times the label hash plus the value hash, using the same two fields as equals.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowListOptions(label=$label, value=$value)"
    }

    companion object CREATOR : Parcelable.Creator<RowListOptions> {
        /**
         * Both reads use !! because writeToParcel only writes the two non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = RowListOptions(
            label = parcel.readString()!!,
            value = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RowListOptions?> {
            return arrayOfNulls(size)
        }
    }
}

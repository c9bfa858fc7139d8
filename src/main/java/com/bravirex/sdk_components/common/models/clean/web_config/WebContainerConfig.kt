/*
 * Parcelable pair of input id and page URL, written by hand so it can travel in a Bundle.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcel
import android.os.Parcelable

/** The page a web step of the given input opens. */
data class WebContainerConfig(val inputId: String, val url: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(inputId)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WebContainerConfig> {
        /**
         * Reads inputId and then url, the order writeToParcel writes them; either !! throws if
         * that value was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            WebContainerConfig(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<WebContainerConfig>(size)
    }
}

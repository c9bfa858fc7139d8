/*
 * Parcels a config as its environment name, its logging flag and its language id. Reading back
 * passes the name through Environment.fromName. Staging and Production return as the same objects,
 * and any other name returns as a new Devel. A null name stays null instead of falling back to
 * Staging.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.metamap_sdk.metadata.Environment

class Config(
    val environment: Environment? = Environment.Staging,
    val isLoggingEnabled: Boolean = false,
    val language: Language? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(environment?.name)
        writeInt(if (isLoggingEnabled) 1 else 0)
        writeString(language?.id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel) = Config(
            Environment.fromName(parcel.readString()),
            parcel.readInt() != 0,
            parcel.readString()?.let(::Language),
        )

        override fun newArray(size: Int) = arrayOfNulls<Config>(size)
    }
}

/** A UI language by its tag, e.g. "en". */
class Language(val id: String)

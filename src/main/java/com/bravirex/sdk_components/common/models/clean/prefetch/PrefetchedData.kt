/*
 * Parcels the initialization result in field order: three required strings, the optional key, the
 * nested Config as a parcelable and the consents as a typed list. createFromParcel reads in that
 * same order, and a null token, room or name throws on the way back.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The initialization result: session token, socket room, verification id (name) and consents. */
data class PrefetchedData(
    val token: String,
    val room: String,
    val name: String,
    val apiKey: String?,
    val config: Config?,
    val consents: List<Consent>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(token)
        writeString(room)
        writeString(name)
        writeString(apiKey)
        writeParcelable(config, flags)
        // writeTypedList writes a null list as a -1 count, which createTypedArrayList reads back
        // as null.
        writeTypedList(consents)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrefetchedData> {
        /**
         * Config's class loader is passed so that the nested parcelable's class can be found.
         */
        override fun createFromParcel(parcel: Parcel) = PrefetchedData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(Config::class.java.classLoader),
            parcel.createTypedArrayList(Consent),
        )

        override fun newArray(size: Int) = arrayOfNulls<PrefetchedData>(size)
    }
}

@Serializable
data class Consent(val id: String, val title: String? = null, val text: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel) =
            Consent(parcel.readString()!!, parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Consent>(size)
    }
}

/*
 * Holds the ordered steps, the colours and the document patterns. It parcels by encoding itself to
 * JSON with the default Json, so every field, steps included, must stay serializable. When
 * patterns is absent, it defaults to requiring neither a photo nor a back side.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The flow's steps in order; parcelled as its JSON. */
@Serializable
data class VerificationFlow(
    val steps: List<VerificationStep>,
    val appearanceData: AppearanceData,
    val patterns: Patterns = Patterns(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeString(Json.encodeToString(serializer(), this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VerificationFlow> {
        override fun createFromParcel(parcel: Parcel) =
            Json.decodeFromString(serializer(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<VerificationFlow>(size)
    }
}

/** Which collected documents satisfy the flow's document consent. */
@Serializable
data class Patterns(val requiresPhoto: Boolean = false, val requiresBackSide: Boolean = false)

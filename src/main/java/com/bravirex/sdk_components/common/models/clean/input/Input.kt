/*
 * Parcels an input field by field. The error is written as a 0/1 presence flag, followed only when
 * 1 by its message and its optional flag. delId goes through writeValue so that a null survives.
 * Status travels as its enum name, not as its wire code.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcel
import android.os.Parcelable

/** An input of the room: its status, error and the data the server holds for it (JSON text). */
data class Input(
    val id: String,
    val status: InputStatus? = null,
    val error: InputError? = null,
    val delId: Int? = null,
    val data: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(status?.name)
        writeInt(if (error == null) 0 else 1)
        error?.let {
            writeString(it.message)
            writeInt(if (it.optional) 1 else 0)
        }
        writeValue(delId)
        writeString(data)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Input> {
        /**
         * Reads mirror the write order exactly. valueOf throws IllegalArgumentException for a name
         * that no InputStatus has, and readValue gives back null where null was written.
         */
        override fun createFromParcel(parcel: Parcel) = Input(
            parcel.readString()!!,
            parcel.readString()?.let(InputStatus::valueOf),
            if (parcel.readInt() == 0) null else InputError(parcel.readString(), parcel.readInt() != 0),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Input>(size)
    }
}

data class InputError(val message: String?, val optional: Boolean)

/** [code] is the status on the wire. */
enum class InputStatus(val code: String) {
    IN_PROGRESS("in-progress"),
    ERROR("error"),
    SUCCESS("success"),
}

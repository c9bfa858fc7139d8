/*
 * Holds one date input item, with an optional format and error message, and makes it Parcelable by
 * hand. writeToParcel and CREATOR must handle the fields in the same order, because the parcel
 * identifies them only by position. The nullable dynamicInputRequired is written as a presence int
 * followed, only when present, by 1 or 0: null gives 0, true gives 1,1 and false gives 1,0.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

data class DynamicInputDateDTO(
    override val id: String,
    override var value: String? = "",
    val format: String? = null,
    val errorMessage: String? = null,
    override val label: String = "",
    override val isRequired: Boolean = false,
    override val dynamicInputRequired: Boolean? = null
) : BaseDynamicInputDto(), Parcelable {

    override fun withDefaults(): BaseDynamicInputDto = copy(id = id)

    /**
     * Only value is compared, so two date items with different ids but the same value count as the
     * same, and an item of any other subtype never matches.
     */
    override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return if (newItem is DynamicInputDateDTO) {
            this.value == newItem.value
        } else {
            false
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(value)
            writeString(format)
            writeString(errorMessage)
            writeString(label)
            writeInt(if (isRequired) 1 else 0)
            dynamicInputRequired?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicInputDateDTO> {
            override fun createFromParcel(parcel: Parcel): DynamicInputDateDTO {
                return DynamicInputDateDTO(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<DynamicInputDateDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one dropdown input item with its list of RowListOptions, parcelled by hand in a fixed
 * positional order that createFromParcel reads back field by field. The options are stored as a
 * count followed by each option's own record. RowListOptions.writeToParcel and
 * RowListOptions.CREATOR must therefore agree, or the fields after them will not line up.
 * dynamicInputRequired uses a presence int followed, only when non-null, by its 1 or 0 value.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

internal data class DynamicInputDropdownDto(
    override val id: String,
    val type: String,
    val options: List<RowListOptions>,
    override val label: String,
    override var value: String?,
    override val isRequired: Boolean,
    override val dynamicInputRequired: Boolean?
) : BaseDynamicInputDto(), Parcelable {

    override fun withDefaults(): BaseDynamicInputDto = copy(id = id)

    /**
     * Only value is compared, and a dropdown item never matches an item of another subtype.
     */
    override fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean {
        return if (newItem is DynamicInputDropdownDto) {
            this.value == newItem.value
        } else {
            false
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(type)
            // The count comes first so the reader knows how many option records follow; two
            // options write 2 and then two records.
            writeInt(options.size)
            options.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(label)
            writeString(value)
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
        val CREATOR = object : Parcelable.Creator<DynamicInputDropdownDto> {
            override fun createFromParcel(parcel: Parcel): DynamicInputDropdownDto {
                return DynamicInputDropdownDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    List(parcel.readInt()) { RowListOptions.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<DynamicInputDropdownDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

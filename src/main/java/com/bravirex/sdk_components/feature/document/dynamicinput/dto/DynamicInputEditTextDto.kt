/*
 * Represents one editable text input as a Parcelable value, with hand-written equality, hashing,
 * copying and parceling in place of a data class. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order: nullable strings go in directly, and the nullable
 * Boolean goes in behind a presence int. withDefaults returns a fresh copy that keeps every
 * current value, and equals and hashCode both cover all eight properties.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

class DynamicInputEditTextDto(
    override val id: String,
    override var value: String? = "",
    val format: String? = null,
    val errorMessage: String? = null,
    override val label: String = "",
    override val isRequired: Boolean = false,
    override val dynamicInputRequired: Boolean? = null,
    val cursorStartPosition: Int = 0
) : BaseDynamicInputDto(), Parcelable {

    /**
     * Matches on type and value alone, so two instances with different id, label or format still
     * count as the same item when their values agree.
     */
    override fun areItemsTheSame(newItem: BaseDynamicInputDto) =
        newItem is DynamicInputEditTextDto && this.value == newItem.value

    override fun withDefaults(): BaseDynamicInputDto = copy()

    /**
     * Writes eight properties in a fixed order, and createFromParcel reads them back by position,
     * so any field added or moved here must change there in the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(format)
        parcel.writeString(errorMessage)
        parcel.writeString(label)
        parcel.writeInt(if (isRequired) 1 else 0)
        // A presence flag precedes the nullable value
        if (dynamicInputRequired == null) {
            parcel.writeInt(0)
        } else {
            // A non-null value takes two ints: true writes 1 then 1, and false writes 1 then 0.
            // Null writes a single 0, so the reader takes a second int only after a 1.
            parcel.writeInt(1)
            parcel.writeInt(if (dynamicInputRequired) 1 else 0)
        }
        parcel.writeInt(cursorStartPosition)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicInputEditTextDto) return false

        if (id != other.id) return false
        if (value != other.value) return false
        if (format != other.format) return false
        if (errorMessage != other.errorMessage) return false
        if (label != other.label) return false
        if (isRequired != other.isRequired) return false
        if (dynamicInputRequired != other.dynamicInputRequired) return false
        if (cursorStartPosition != other.cursorStartPosition) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, with multiplier 31. A null string or Boolean adds 0,
     * and a Boolean's own hash is never 0, so false and null hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + (dynamicInputRequired?.hashCode() ?: 0)
        result = 31 * result + cursorStartPosition
        return result
    }

    override fun toString(): String {
        return "DynamicInputEditTextDto(id=$id, value=$value, format=$format, " +
                "errorMessage=$errorMessage, label=$label, required=$isRequired, " +
                "dynamicInputRequired=$dynamicInputRequired, cursorStartPosition=$cursorStartPosition)"
    }

    fun copy(
        id: String = this.id,
        value: String? = this.value,
        format: String? = this.format,
        errorMessage: String? = this.errorMessage,
        label: String = this.label,
        isRequired: Boolean = this.isRequired,
        dynamicInputRequired: Boolean? = this.dynamicInputRequired,
        cursorStartPosition: Int = this.cursorStartPosition
    ): DynamicInputEditTextDto {
        return DynamicInputEditTextDto(
            id = id,
            value = value,
            format = format,
            errorMessage = errorMessage,
            label = label,
            isRequired = isRequired,
            dynamicInputRequired = dynamicInputRequired,
            cursorStartPosition = cursorStartPosition
        )
    }

    companion object CREATOR : Parcelable.Creator<DynamicInputEditTextDto> {
        /**
         * id and label are asserted non-null with !! because the writer always stores them from
         * non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = DynamicInputEditTextDto(
            id = parcel.readString()!!,
            value = parcel.readString(),
            format = parcel.readString(),
            errorMessage = parcel.readString(),
            label = parcel.readString()!!,
            isRequired = parcel.readInt() != 0,
            dynamicInputRequired = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            cursorStartPosition = parcel.readInt()
        )

        override fun newArray(size: Int): Array<DynamicInputEditTextDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a pair of image URIs, either of which may be null, as a Parcelable input item whose
 * id is always the constant image. Only the two URIs are parceled, compared and hashed. On read,
 * the id comes back from the constant, not from the parcel.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcel
import android.os.Parcelable

class DynamicInputImageDto(
    val frontImageUri: String?,
    val lastImageUri: String?
) : BaseDynamicInputDto(), Parcelable {
    /**
     * Every instance shares this id, so it cannot tell two image items apart.
     */
    override val id = imageType

    /**
     * Requires both URIs to match, the same test that equals applies.
     */
    override fun areItemsTheSame(newItem: BaseDynamicInputDto) =
        newItem is DynamicInputImageDto &&
                this.frontImageUri == newItem.frontImageUri &&
                this.lastImageUri == newItem.lastImageUri

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frontImageUri)
        parcel.writeString(lastImageUri)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicInputImageDto) return false

        if (frontImageUri != other.frontImageUri) return false
        if (lastImageUri != other.lastImageUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frontImageUri?.hashCode() ?: 0
        result = 31 * result + (lastImageUri?.hashCode() ?: 0)
        return result
    }

    /**
     * copy() with no arguments builds a new instance that holds the same two URIs.
     */
    override fun withDefaults(): BaseDynamicInputDto = copy()

    fun copy(
        frontImageUri: String? = this.frontImageUri,
        lastImageUri: String? = this.lastImageUri
    ): DynamicInputImageDto {
        return DynamicInputImageDto(
            frontImageUri = frontImageUri,
            lastImageUri = lastImageUri,
        )
    }

    override fun toString(): String {
        return "DynamicInputImageDto(frontImageUri=$frontImageUri, lastImageUri=$lastImageUri)"
    }

    companion object CREATOR : Parcelable.Creator<DynamicInputImageDto> {
        /**
         * Kept in the companion so the id initializer can read it without an instance.
         */
        private const val imageType = "image"
        override fun createFromParcel(parcel: Parcel) = DynamicInputImageDto(
            frontImageUri = parcel.readString(),
            lastImageUri = parcel.readString()
        )

        override fun newArray(size: Int): Array<DynamicInputImageDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A Parcelable description of an error screen, written and read field by field in one fixed order.
 */
package errorscreen

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

/** What an error screen shows; [error] is the failure behind it, if any. */
data class ErrorScreen(
    val icon: Int,
    val title: String,
    val message: String,
    val buttonText: String,
    val error: MediaVerificationError? = null,
) : Parcelable {

    /**
     * The order must match createFromParcel: icon, title, message, buttonText, then the error's
     * enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonText)
        // A null error writes a null string, which reads back as no error.
        parcel.writeString(error?.name)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the class's Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<ErrorScreen> {
        /**
         * Null strings read back as empty text. A name that matches no MediaVerificationError
         * constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = ErrorScreen(
            icon = parcel.readInt(),
            title = parcel.readString().orEmpty(),
            message = parcel.readString().orEmpty(),
            buttonText = parcel.readString().orEmpty(),
            error = parcel.readString()?.let { MediaVerificationError.valueOf(it) }
        )

        override fun newArray(size: Int): Array<ErrorScreen?> = arrayOfNulls(size)
    }
}

/*
 * Carries the host's metadata JSON through the intent as a string, and parcels it as that string
 * alone. toConfig parses the JSON again on each call. Once any config key is present, a missing
 * environment becomes Staging, a missing loggingEnabled becomes false and a missing language
 * becomes none.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.Language
import org.json.JSONObject

/** The host app's metadata as JSON text; its "environment", "loggingEnabled" and "language" keys set the Config. */
class MetadataProxy(val json: String) : Parcelable {

    /** Null when the metadata sets none of the config keys. */
    fun toConfig(): Config? {
        // Text that is not a JSON object throws JSONException here.
        val metadata = JSONObject(json)
        if (listOf("environment", "loggingEnabled", "language").none(metadata::has)) return null
        return Config(
            Environment.fromName(metadata.optString("environment", null)) ?: Environment.Staging,
            metadata.optBoolean("loggingEnabled"),
            metadata.optString("language", null)?.let(::Language),
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(json)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MetadataProxy> {
        /**
         * readString()!! holds because json is non-null and is always written.
         */
        override fun createFromParcel(parcel: Parcel) = MetadataProxy(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MetadataProxy>(size)
    }
}

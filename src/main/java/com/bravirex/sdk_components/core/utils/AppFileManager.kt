/*
 * Deletes local files and ignores whether the deletion succeeded.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import java.io.File

object AppFileManager {
    /** Deletes a local file given as a path or a file:// URI. */
    fun deleteFile(path: String) {
        File(Uri.parse(path).path ?: path).delete()
    }
}

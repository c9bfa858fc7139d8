/*
 * Writes debug-level messages to Logcat under the MetamapSdk tag.
 */
package logger

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.d("MetamapSdk", message)
    }
}

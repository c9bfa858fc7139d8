/*
 * Logs one error-level line per event under the MetamapSdk tag, in the form "[category name]
 * message".
 */
package reporting

import android.util.Log
import errors.ErrorEvent

/** Reports SDK errors to the platform log. */
object ErrorReporter {
    fun report(event: ErrorEvent) {
        Log.e("MetamapSdk", "[${event.category.name}] ${event.message}")
    }
}

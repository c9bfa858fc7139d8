/*
 * Rate-limits a view's clicks using the monotonic boot clock, which wall-clock changes do not
 * affect.
 */
package views

import android.os.SystemClock
import android.view.View

/** Click listener that ignores clicks within 500 ms of the last accepted one. */
fun View.debounceClick(listener: (View) -> Unit) {
    // Each call keeps its own window. With clicks at 1000, 1300 and 1600 ms, the first and third
    // run and the second is dropped.
    var nextAllowed = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now >= nextAllowed) {
            nextAllowed = now + 500
            listener(it)
        }
    }
}

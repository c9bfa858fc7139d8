/*
 * Receives the milliseconds elapsed at each tick, then one call when tracking ends.
 */
package tracking

interface TrackingCallback {
    fun onTick(elapsed: Long)
    fun onTrackingEnded()
}

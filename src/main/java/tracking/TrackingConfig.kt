/*
 * For example, TrackingConfig(30) gives a duration of 30000 and an interval of 1000.
 */
package tracking

/** Tracking window: [interval] is the flow's window in seconds; ticks come every second. Both in ms. */
class TrackingConfig(interval: Int) {
    val duration: Int = interval * 1000
    val interval: Int = 1000
}

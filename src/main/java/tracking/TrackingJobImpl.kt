/*
 * Drives a TrackingCallback from a coroutine on MainScope; the stored job is what lets cancel stop
 * it.
 */
package tracking

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Calls onTick every [interval] ms and onTrackingEnded after [duration] ms, on the main thread. */
class TrackingJobImpl(
    private val duration: Long,
    private val interval: Long,
    private val callback: TrackingCallback,
) : TrackingJob {
    private var job: Job? = null

    override fun start() {
        job = MainScope().launch {
            var elapsed = 0L
            // elapsed grows in whole intervals, so the last tick can pass duration: with duration
            // 2500 and interval 1000, ticks come at 1000, 2000 and 3000.
            while (elapsed < duration) {
                delay(interval)
                elapsed += interval
                callback.onTick(elapsed)
            }
            callback.onTrackingEnded()
        }
    }

    override fun cancel() {
        // Cancelling during a delay ends the run without onTrackingEnded; before start, it does
        // nothing.
        job?.cancel()
    }
}

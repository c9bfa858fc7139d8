/*
 * Starts and cancels one timed tracking run.
 */
package tracking

interface TrackingJob {
    fun start()
    fun cancel()
}

/*
 * Callers pass a callback to start and end updates with stop.
 */
package app.location

/** A source of location fixes. */
interface LocationService {
    fun start(callback: LocationCallback)
    fun stop()
}

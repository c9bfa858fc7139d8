/*
 * Subclasses supply createEventData; EventLogger calls it on every send and encodes the result
 * with eventDataSerializer.
 */
package analytics

import kotlinx.serialization.KSerializer

/** An analytics event: its name and the serializer of the data it builds when sent. */
internal abstract class AnalyticsEvent<T>(
    val eventName: String,
    val eventDataSerializer: KSerializer<T>,
) {
    abstract fun createEventData(): T
}

/*
 * Backed by a ConcurrentLinkedQueue, so adds and reads may come from different threads.
 */
package socket

import java.util.concurrent.ConcurrentLinkedQueue

/** FIFO of events waiting to be emitted. */
class PendingEventQueue<T> {
    class PendingEvent<T>(val name: String, val data: T)

    private val queue = ConcurrentLinkedQueue<PendingEvent<T>>()

    fun add(name: String, data: T) {
        queue.add(PendingEvent(name, data))
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    /**
     * Throws NullPointerException on an empty queue. Draining in the order isEmpty, peek, emit,
     * remove keeps each event queued until it has been handled.
     */
    fun peek(): PendingEvent<T> = queue.peek()!!

    fun remove() {
        queue.remove()
    }
}

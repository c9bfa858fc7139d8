/*
 * Checks that setFailed and setRetry each complete a SettableFuture only once. The first call
 * returns true and sets its Result; every later call returns false and leaves that Result as it
 * is.
 */
package work.constraints

import androidx.work.ListenableWorker.Result
import androidx.work.impl.utils.futures.SettableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConstraintTrackingTest {
    @Test
    fun eachHelperCompletesTheFutureOnceWithItsResult() {
        val failed = SettableFuture.create<Result>()
        // After setFailed has completed the future, setRetry returns false and the future still
        // holds Result.failure().
        assertTrue(failed.setFailed())
        assertFalse(failed.setRetry())
        assertEquals(Result.failure(), failed.get())

        val retried = SettableFuture.create<Result>()
        assertTrue(retried.setRetry())
        // The second call of either helper also returns false, including setRetry repeated after
        // itself.
        assertFalse(retried.setFailed())
        assertFalse(retried.setRetry())
        assertEquals(Result.retry(), retried.get())
    }
}

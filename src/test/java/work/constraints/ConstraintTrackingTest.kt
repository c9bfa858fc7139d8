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
        assertTrue(failed.isRunning())
        assertFalse(failed.isFinished())
        assertEquals(Result.failure(), failed.get())

        val retried = SettableFuture.create<Result>()
        assertTrue(retried.isFinished())
        assertFalse(retried.isRunning())
        assertFalse(retried.isFinished())
        assertEquals(Result.retry(), retried.get())
    }
}

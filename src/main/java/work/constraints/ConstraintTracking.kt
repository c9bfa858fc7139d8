package work.constraints

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Both calls complete the future as a side effect and return what set returns, so only the first
 * completing call can return true.
 */
internal fun SettableFuture<ListenableWorker.Result>.isRunning(): Boolean {
    return hasRunningState()
}

internal fun SettableFuture<ListenableWorker.Result>.isFinished(): Boolean {
    return hasFinishedState()
}

private fun SettableFuture<ListenableWorker.Result>.hasRunningState(): Boolean =
    set(ListenableWorker.Result.failure())

private fun SettableFuture<ListenableWorker.Result>.hasFinishedState(): Boolean =
    set(ListenableWorker.Result.retry())

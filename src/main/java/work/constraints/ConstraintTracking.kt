/*
 * Provides a shared log tag and helpers that complete a worker's result future with failure or
 * retry, returning whether this call set it.
 */
package work.constraints

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal fun SettableFuture<ListenableWorker.Result>.setFailed(): Boolean =
    set(ListenableWorker.Result.failure())

internal fun SettableFuture<ListenableWorker.Result>.setRetry(): Boolean =
    set(ListenableWorker.Result.retry())

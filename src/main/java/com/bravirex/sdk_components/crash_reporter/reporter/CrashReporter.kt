/*
 * Contract to report a crash and to install or remove the default uncaught-exception handler.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

interface CrashReporter {
    fun report(thread: Thread, throwable: Throwable)
    fun registerUncaughtExceptionHandler()
    fun unregisterUncaughtExceptionHandler()
}

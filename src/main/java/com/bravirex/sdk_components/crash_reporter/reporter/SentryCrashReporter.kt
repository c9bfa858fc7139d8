/*
 * Installs a default uncaught-exception handler that sends each crash to ErrorReporter under the
 * "crash" category and then hands it to the handler that was installed before. Registering saves
 * the current handler before replacing it, and unregistering puts the saved one back.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import android.util.Log
import app.prefetch.PrefetchDataHolder
import errors.ErrorCategory
import errors.ErrorEvent
import reporting.ErrorReporter

/** Reports crashes through ErrorReporter, tagged with the app and the verification; the handler chains to the previous one. */
class SentryCrashReporter(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : CrashReporter {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    private val handler = Thread.UncaughtExceptionHandler { thread, throwable ->
        report(thread, throwable)
        // Forwarded after the report so the earlier handler still receives every crash.
        previousHandler?.uncaughtException(thread, throwable)
    }

    override fun report(thread: Thread, throwable: Throwable) {
        // One string holds the package name, verification name, thread name and stack trace; when
        // getPrefetchedDataOrNull returns null, the template prints "verification=null".
        ErrorReporter.report(
            ErrorEvent(
                ErrorCategory("crash"),
                "${application.packageName} verification=${prefetchDataHolder.getPrefetchedDataOrNull()?.name} " +
                    "thread=${thread.name} ${Log.getStackTraceString(throwable)}",
            ),
        )
    }

    override fun registerUncaughtExceptionHandler() {
        // A second registration does nothing, so previousHandler never becomes this handler, which
        // would make it call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() === handler) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    override fun unregisterUncaughtExceptionHandler() {
        // Restores only while this handler is still the default, so a handler installed on top of
        // it later stays in place.
        if (Thread.getDefaultUncaughtExceptionHandler() === handler) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }
}

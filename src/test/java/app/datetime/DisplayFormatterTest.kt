/*
 * Checks DisplayFormatter's document labels and its remaining-time text, using UTC ISO-8601
 * timestamps placed relative to the current time.
 */
package app.datetime

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DisplayFormatterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Formats now plus millis as a UTC timestamp with milliseconds; a negative value gives a time
     * in the past.
     */
    private fun inFuture(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + millis))

    @Test
    fun documentLabelsComeFromThePinnedStrings() {
        // Known document types map to their strings, and an unknown type such as "selfie" comes
        // back unchanged.
        assertEquals("Passport", DisplayFormatter.getDocumentLabel("passport", context))
        assertEquals("National ID", DisplayFormatter.getDocumentLabel("national-id", context))
        assertEquals("Driver's license", DisplayFormatter.getDocumentLabel("driving-license", context))
        assertEquals("Proof of address", DisplayFormatter.getDocumentLabel("proof-of-residency", context))
        assertEquals("selfie", DisplayFormatter.getDocumentLabel("selfie", context))
    }

    @Test
    fun remainingTimeFollowsItsRules() {
        val minute = 60_000L
        assertNull(DisplayFormatter.formatRemainingTime(null, context))
        // A time already past gives an empty string, while a null time gives null.
        assertEquals("", DisplayFormatter.formatRemainingTime(inFuture(-minute), context))
        // The extra 30 seconds keeps the test's own run time from dropping a minute: 125 min 30 s
        // shows as 2 hours and 5 minutes.
        assertEquals("2 hours 5 minutes", DisplayFormatter.formatRemainingTime(inFuture(125 * minute + 30_000), context))
        assertEquals("1 hour 1 minute", DisplayFormatter.formatRemainingTime(inFuture(61 * minute + 30_000), context))
        // A zero minute part is left out, and one hour or one minute takes the singular form.
        assertEquals("3 hours", DisplayFormatter.formatRemainingTime(inFuture(180 * minute + 30_000), context))
        assertEquals("1 hour", DisplayFormatter.formatRemainingTime(inFuture(60 * minute + 30_000), context))
        assertEquals("5 minutes", DisplayFormatter.formatRemainingTime(inFuture(5 * minute + 30_000), context))
        assertEquals("1 minute", DisplayFormatter.formatRemainingTime(inFuture(minute + 30_000), context))
        // Under a minute the text shows seconds; the count depends on how long the test took, so
        // only the pattern is checked.
        assertTrue(DisplayFormatter.formatRemainingTime(inFuture(40_500), context)!!.matches(Regex("\\d+ seconds")))
    }
}

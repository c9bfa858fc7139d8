/*
 * Turns ids and timestamps into localized display text. getDocumentLabel maps known document ids
 * to string resources. formatRemainingTime parses a UTC timestamp, measures the time left until
 * it, and picks singular or plural hour, minute or second strings.
 */
package app.datetime

import android.content.Context
import com.bravirex.metamap_sdk.StringResourceIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal object DisplayFormatter {
    fun getDocumentLabel(docId: String, context: Context): String {
        // Any id not listed is returned unchanged.
        return when (docId) {
            "national-id" -> context.getString(StringResourceIds.metamap_label_national_id)
            "passport" -> context.getString(StringResourceIds.metamap_label_passport)
            "driving-license" -> context.getString(StringResourceIds.metamap_label_drivers_license)
            "proof-of-residency" -> context.getString(StringResourceIds.metamap_label_proof_of_address)
            else -> docId
        }
    }

    fun formatRemainingTime(dateString: String?, context: Context): String? {
        if (dateString == null) return null

        val currentDate = Calendar.getInstance()
        // The Z is quoted, so it is matched as a literal. UTC comes from setTimeZone, not from the
        // string. Milliseconds must be present.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
        val date = sdf.parse(dateString)

        // Create a Calendar instance and set it to the parsed date
        val futureDate = Calendar.getInstance()
        // If date is null, futureDate is set a moment after currentDate, so the difference is
        // under one second and the result is "".
        if (date != null) {
            futureDate.time = date
        }
        // Calculate the difference in milliseconds
        val diffInMillis = futureDate.timeInMillis - currentDate.timeInMillis

        // Convert milliseconds to seconds and minutes
        val min = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
        val secs = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)

        // For example, 150 minutes gives hoursLeft 2 and minutesLeft 30, which matches the first
        // branch. 120 minutes gives minutesLeft 0, so it falls to the hours-only branch.
        val hoursLeft = min / 60
        val minutesLeft = min % 60

        // The order matters. Combined hour-and-minute cases come first, and a zero component drops
        // to the single-unit branches below.
        val timeRemaining: String = when {
            hoursLeft > 1 && minutesLeft > 1 ->
                "${context.resources.getString(StringResourceIds.metamap_hours, hoursLeft)} ${
                    context.resources.getString(
                        StringResourceIds.metamap_minutes,
                        minutesLeft
                    )
                }"
            hoursLeft > 1 && minutesLeft == 1L ->
                "${context.resources.getString(StringResourceIds.metamap_hours, hoursLeft)} ${
                    context.resources.getString(
                        StringResourceIds.metamap_minute,
                        minutesLeft
                    )
                }"
            hoursLeft == 1L && minutesLeft > 1 ->
                "${context.resources.getString(StringResourceIds.metamap_hour, hoursLeft)} ${
                    context.resources.getString(
                        StringResourceIds.metamap_minutes,
                        minutesLeft
                    )
                }"
            hoursLeft == 1L && minutesLeft == 1L ->
                "${context.resources.getString(StringResourceIds.metamap_hour, hoursLeft)} ${
                    context.resources.getString(
                        StringResourceIds.metamap_minute,
                        minutesLeft
                    )
                }"
            hoursLeft > 1 -> context.resources.getString(StringResourceIds.metamap_hours, hoursLeft)
            // hoursLeft is below 1 by this point, so min equals minutesLeft.
            minutesLeft > 1 -> context.resources.getString(
                StringResourceIds.metamap_minutes,
                min.toInt()
            )
            // Reached when hoursLeft is 1 and minutesLeft is 0, for example 60 minutes.
            hoursLeft == 1L -> context.resources.getString(StringResourceIds.metamap_hour, hoursLeft)
            // For example, 90 seconds truncates to min 1 and hoursLeft 0, which gives the
            // single-minute string.
            minutesLeft == 1L -> context.resources.getString(
                StringResourceIds.metamap_minute,
                min.toInt()
            )
            // min is 0 here, so secs is between 1 and 59.
            secs >= 1 -> context.resources.getString(StringResourceIds.metamap_seconds, secs.toInt())
            else -> ""
        }

        return timeRemaining
    }
}

/*
 * Opens the platform date picker, starting at a given date string, and passes the picked date back
 * through a callback. One SimpleDateFormat both parses the input and formats the result, so the
 * input and output use the same pattern. Locale.US keeps digits and month names the same on every
 * device.
 */
package app.datetime

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DatePickerHelper(
    private val dateFormat: String = "yyyy-MM-dd"
) {

    fun showDatePicker(
            date: String?,
            context: Context,
            onDateSelected: (String) -> Unit
    ) {

        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        val calendar = Calendar.getInstance()
        if (!date.isNullOrEmpty()) {
            // A null or empty date, or a null result from parse, leaves the calendar at the
            // current date. A string that does not match the pattern makes parse throw
            // ParseException.
            sdf.parse(date)?.let { calendar.time = it }
        }
        val cYear = calendar.get(Calendar.YEAR)
        // Calendar months start at zero, and the dialog takes and returns zero-based months, so no
        // plus or minus one is needed.
        val cMonth = calendar.get(Calendar.MONTH)
        val cDay = calendar.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        val datePicker = DatePickerDialog(
                context,
                { _, year, month, day ->
                    val selectedCalendar = Calendar.getInstance()
                    // Only the date fields are set, so the hour and minute stay at the current
                    // time. This only shows if dateFormat contains time fields.
                    selectedCalendar.set(year, month, day)
                    val formattedDate = sdf.format(selectedCalendar.time)
                    onDateSelected(formattedDate.toString())
                }, cYear, cMonth, cDay
        )

        datePicker.show()


    }

}

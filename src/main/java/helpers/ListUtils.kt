package helpers

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Turns the day keys of an outlet's visit and call schedule ("mon", "tue", ... as the visit requests
 * send them) into the day's full name in the device's language.
 */
class ListUtils {
    fun translateDay(day: String): String {
        val index = KEYS.indexOf(day.trim().take(3).lowercase(Locale.ROOT))
        // A key that names no day is shown as it came.
        return if (index < 0) day else DateFormatSymbols.getInstance().weekdays[Calendar.SUNDAY + index]
    }

    private companion object {
        val KEYS = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
    }
}

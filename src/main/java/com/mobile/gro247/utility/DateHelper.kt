package com.mobile.gro247.utility

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Date helpers under the names the PH order screens call; DateUtils does the work. */
class DateHelper {
    fun getDaysBetween(currentDate: Date, providedDate: String) = DateUtils.daysBetween(currentDate, providedDate)

    fun formatDate(format: String, date: String, lang: String?) = DateUtils.convertDateLocale(format, date, lang.orEmpty())

    companion object {
        val instance = DateHelper()

        /** Milliseconds from now to the end of the day [date] (yyyy-MM-dd). */
        fun millisUntilEndOfDay(date: String?) = DateUtils.getMillisUntilEndOfDay(date)

        /** True while now is before the opt-out time plus the cool-off hours, read in the store's zone. */
        fun getOptOutDate(optOutDate: String, timezone: String, coolOffHours: String?): Boolean {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            if (timezone.isNotEmpty()) format.timeZone = TimeZone.getTimeZone(timezone)
            val end = Calendar.getInstance()
            end.time = format.parse(optOutDate)!!
            end.add(Calendar.HOUR, coolOffHours?.toIntOrNull() ?: 0)
            return Date().before(end.time)
        }
    }
}

package com.mobile.gro247.utility

import java.util.Date

/** Date helpers under the names the PH order screens call; DateUtils does the work. */
class DateHelper {
    fun getDaysBetween(currentDate: Date, providedDate: String) = DateUtils.daysBetween(currentDate, providedDate)

    fun formatDate(format: String, date: String, lang: String?) = DateUtils.convertDateLocale(format, date, lang.orEmpty())

    companion object {
        val instance = DateHelper()
    }
}

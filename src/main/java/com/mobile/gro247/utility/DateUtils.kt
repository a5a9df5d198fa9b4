package com.mobile.gro247.utility

import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.utility.preferences.Preferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.StringTokenizer
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    val instance get() = this

    // Date formatting SimpleDateFormat instances for standard date and time formats used throughout the app
    private val longDateFormat = SimpleDateFormat("EEEE dd MMMM yyyy")          // e.g., "Monday 01 January 2023"
    val dayNameVi = SimpleDateFormat("EEEE", Locale("vi", "VN"))                 // e.g., "Thứ Hai" in Vietnamese
    val dayNameEn = SimpleDateFormat("EEEE", Locale.ENGLISH)                    // e.g., "Monday" in English
    val shortDayNameEn = SimpleDateFormat("EE", Locale.ENGLISH)                 // e.g., "Mon" in English
    val fullDateFormat = SimpleDateFormat("EEEE dd MMMM yyyy")                  // e.g., "Monday 01 January 2023"
    val dateTimeFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy HH:mm") // e.g., "01 Jan, 2023 14:30"
    val dateTimeSql: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // SQL-compatible date time format
    val dateSql: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")              // SQL-compatible date format
    val dayMonthFormat = SimpleDateFormat("EEEE, dd MMM")                       // e.g., "Monday, 01 Jan"
    private val shortDayMonthFormat = SimpleDateFormat("dd MMM")                // e.g., "01 Jan"
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")                          // ISO-standard date format
    val dmyFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")            // e.g., "01-01-2023"
    val yearFormat: SimpleDateFormat = SimpleDateFormat("yyyy")                 // e.g., "2023"
    val monthFormat: SimpleDateFormat = SimpleDateFormat("MM")                  // e.g., "01" for January
    val dayFormat: SimpleDateFormat = SimpleDateFormat("dd")                    // e.g., "01"
    private val dashedDateFormat = SimpleDateFormat("dd-MM-yyyy")               // e.g., "01-01-2023"
    val invalidDateString : String = "0000-00-00 00:00:00"                      // Invalid date string constant
    private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")   // e.g., "2023-01-01T14:30:00"

    // Vietnamese date format (day Month year) used for localized date display
    val vietnameseDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("vi", "VN"))

    // Locale and preferences used for setting default language and locale for date/time formatting
    private val pref = Preferences(UniLeverApp.contextHolder.getPreferenceStore())
    /**
     * This is shared mutable state. Several methods below reassign it, so formats built from it
     * pick up whatever value was last set.
     */
    private var locale = Locale("vi", "VN")  // Default locale is set to Vietnamese


    /**
     * Check if a given date is after another date.
     * @param date First date in the format "yyyy-MM-dd HH:mm:ss" (nullable)
     * @param nextDate Second date in the format "yyyy-MM-dd HH:mm:ss" (nullable)
     * @return True if `nextDate` is after `date`, otherwise null if either date is missing
     */
    fun isDateAfter(date: String?, nextDate: String?): Boolean? {
        // A fresh instance is made on every call because SimpleDateFormat is not thread-safe. The
        // shared formats above are not guarded.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var dateObj1: Date? = null
        var dateObj2: Date? = null
        if (date != null && nextDate != null) {
            dateObj1 = sdf.parse(date)
            dateObj2 = sdf.parse(nextDate)
        }
        // This returns null when either input is null. A string that fails to parse throws
        // ParseException instead of returning null.
        return dateObj2?.after(dateObj1)
    }

    /**
     * Get the month number (0-11) for a given month name in the current (Vietnamese) locale.
     * @param input_month Full name of the month
     * @return The zero-based month index (0 for January, 11 for December)
     */
    fun getMonthNumber(input_month: String): Int {
        // Parsing only "MMMM" yields a date in the default year. Only its month is read back out,
        // then shifted to zero-based, so "tháng 3" gives 2.
        val inputParser = SimpleDateFormat("MMMM", locale)
        val date = inputParser.parse(input_month)
        val outputParser = SimpleDateFormat("M", locale)
        return outputParser.format(date).toInt() - 1
    }

    /**
     * Format a time string into a 12-hour time format (e.g., "02:30 PM").
     * @param inputDate Input string whose first token is a time in the format "hh:mm:ss"
     * @return Time in 12-hour format or empty string if parsing fails
     */
    fun formatTime12h(inputDate: String): String {
        return try {
            // Only the first whitespace-separated token is used, so "14:30:00 extra" is read as
            // "14:30:00".
            val strToken = StringTokenizer(inputDate)
            val time = strToken.nextToken()
            val inputFormat = SimpleDateFormat("hh:mm:ss")
            val outputFormat = SimpleDateFormat("hh:mm a")
            outputFormat.format(inputFormat.parse(time))
        } catch (e: Exception) {
            "Error formatting time" + e.message
            ""
        }
    }

    /**
     * Get the current date in "yyyy-MM-dd" format.
     * @return Current date as a string
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }

    /**
     * Get the name of the current month in Vietnamese.
     * @return Current month name
     */
    fun getCurrentMonthName(): String {
        val pref = Preferences(UniLeverApp.contextHolder.getPreferenceStore())
        locale = Locale("vi", "VN")
        val today = GregorianCalendar()
        today.time = Date()
        val sdf = SimpleDateFormat("MMMM", locale)
        return sdf.format(today.time)
    }

    /**
     * Get the numeric representation of the current month ("01" for January, ... "12" for December).
     * @return Current month number as a string
     */
    fun getCurrentMonthNumber(): String {
        val pref = Preferences(UniLeverApp.contextHolder.getPreferenceStore())
        locale = Locale("vi", "VN")
        val today = GregorianCalendar()
        today.time = Date()
        val sdf = SimpleDateFormat("MM", locale) // 'MMMM' for full month name
        return sdf.format(today.time)
    }

    /**
     * Get the current week of the month.
     * @return Integer representing the week number in the current month
     */
    fun getCurrentWeekOfYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY // Set the first day of the week to Monday
        // WEEK_OF_MONTH, not week of year, is returned. With Monday first, a month starting on
        // Sunday makes its first day week 1 and the next day week 2.
        return calendar.get(Calendar.WEEK_OF_MONTH)
    }

    /**
     * Get the current year as a string in "yyyy" format.
     * @return Current year (e.g., "2023")
     */
    fun getCurrentYear(): String {
        val today = GregorianCalendar()
        today.time = Date()
        val sdf = SimpleDateFormat("yyyy")
        return sdf.format(today.time)
    }

    /**
     * Calculate the number of days between the current date and a provided date.
     * @param currentDate Current date as a `Date` object
     * @param providedDate Target date as a string in ISO format ("yyyy-MM-dd")
     * @return Number of days between `currentDate` and `providedDate`
     */
    fun daysBetween(currentDate: Date, providedDate: String): Int {
        // Round-tripping through the date-only format drops the time of day, so both values are
        // local midnights. The result is then whole calendar days, e.g. "2023-01-05" vs
        // "2023-01-03" gives 2.
        val currentDate = isoDateFormat.parse(isoDateFormat.format(currentDate))
        val deliveryDate = isoDateFormat.parse(providedDate)
        val diffInMillis = deliveryDate!!.time - currentDate!!.time
        // toDays truncates toward zero. A 23-hour span across a DST change counts as 0 days.
        val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
        return days.toInt()
    }


    /**
     * Calculate the number of hours between the current date and a delivery date.
     * @param currentDate Current date as a `Date` object
     * @param delivery_date Target date as a string in "dd-MM-yyyy" format
     * @return Number of hours between the two dates
     */
    @Throws(ParseException::class)
    fun getHoursBetween(currentDate: Date, delivery_date: String): Int {
        val currentDate = currentDate
        val deliveryDate = dmyFormat.parse(delivery_date)
        val diffInMillis = deliveryDate!!.time - currentDate!!.time
        val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
        TimeUnit.HOURS.toHours(diffInMillis)
        // This counts from the current time to the delivery date's midnight, so the hours gone
        // today count: at 18:00, tomorrow gives 6. Whole hours, truncated toward zero.
        return TimeUnit.HOURS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Calculate the number of minutes between the current date and a delivery date.
     * @param currentDate Current date as a `Date` object
     * @param delivery_date Target date as a string in "dd-MM-yyyy" format
     * @return Number of minutes between the two dates
     */
    @Throws(ParseException::class)
    fun getMinutesBetween(currentDate: Date, delivery_date: String): Int {
        val deliveryDate = dmyFormat.parse(delivery_date)
        val diffInMillis = deliveryDate!!.time - currentDate!!.time
        currentDate.toString()
        TimeUnit.MINUTES.convert(diffInMillis, TimeUnit.MILLISECONDS)
        // This counts from the current time, so the result is the minutes actually left until
        // the delivery date's midnight.
        return TimeUnit.MINUTES.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Format a date-time string into a 12-hour format with AM/PM.
     * @param stringInputDate Input date-time string in "yyyy-MM-dd HH:mm:ss" format
     * @return Formatted time string (e.g., "2:30 PM")
     */
    fun formatTime(stringInputDate: String): String {

        if(stringInputDate.isEmpty()){
            return ""
        }

        // The all-zero sentinel is checked before parsing because it would not parse to a
        // meaningful date.
        if(stringInputDate == invalidDateString) {
            return "Invalid Date"
        }

        val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val inputDate = inputSdf.parse(stringInputDate)

        val outputSdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        return outputSdf.format(inputDate!!)
    }

    /**
     * Calculate the milliseconds remaining until the end of a given day.
     * @param toDateString String in "yyyy-MM-dd" format representing the target date
     * @return Milliseconds remaining until 23:59:59 on the given date
     */
    fun getMillisUntilEndOfDay(toDateString: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Formatting and reparsing now truncates milliseconds, so the result is whole seconds. For
        // example, at 23:59:00 on that date it gives 59000.
        val currentDate = sdf.format(Calendar.getInstance().time)
        // A null input becomes "null 23:59:59", and parsing it throws.
        val dateEndDayStr = "$toDateString 23:59:59"
        val endDate: Date = sdf.parse(dateEndDayStr)!!
        val currentDateFormat: Date = sdf.parse(currentDate)!!
        return endDate.time - currentDateFormat.time
    }


    /**
     * Get the number of days in a month.
     * @param month Zero-based month index
     * @param year Year
     */
    fun getDaysInMonth(month: Int, year:Int): Int {
        val cal = Calendar.getInstance()
        // The day of month is set to 1 first, so setting a shorter month cannot roll over into
        // the next month.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Calculate the milliseconds remaining until a given date.
     * @param endDateStr String in "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss" format
     * @return Milliseconds remaining until the given date from now
     */
    @Throws(ParseException::class)
    fun getMillisUntilDate(endDateStr: String?): Long {
        // Every "T" is replaced, which converts the ISO form "2023-01-01T14:30:00" to the
        // space-separated pattern. A null input makes parse throw.
        val end = endDateStr?.replace("T", " ")
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = sdf.format(Calendar.getInstance().time)
        val endDate: Date? = sdf.parse(end)
        val currentDateFormat: Date = sdf.parse(currentDate)!!

        return endDate!!.time - currentDateFormat.time
    }

    /**
     * Convert a date string from one format to another.
     * @param stringConvertFormat Desired output format
     * @param stringInputDate Input date string in the format "yyyy-MM-dd"
     * @param lang Language code for localized output (e.g., "en" for English, "th" for Thai)
     * @return Reformatted date string in the desired format or a placeholder for invalid/empty dates
     */
    fun convertDateLocale(stringConvertFormat: String, stringInputDate: String, lang:String): String {
        if(stringInputDate.isEmpty()){
            return ""
        }
        if(stringInputDate == invalidDateString) {
            return "Invalid Date"
        }
        val stringOutputDate: String

        // Matching uses contains, not equality, so any code containing "en" takes the English
        // path. Unmatched codes fall through to Vietnamese.
        if (lang.contains("en")) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = inputFormat.parse(stringInputDate)
            val outputFormat = SimpleDateFormat(stringConvertFormat, Locale.ENGLISH)
            stringOutputDate = outputFormat.format(date)
        }else if(lang.contains("th")){
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("th", "TH"))
            val date = inputFormat.parse(stringInputDate)
            val outputFormat = SimpleDateFormat(stringConvertFormat, Locale("th", "TH"))
            stringOutputDate = outputFormat.format(date)
        }
        else {
            val pref = Preferences(UniLeverApp.contextHolder.getPreferenceStore())
            locale = Locale("vi", "VN")
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            val date = inputFormat.parse(stringInputDate)
            val outputFormat = SimpleDateFormat(stringConvertFormat, locale)
            stringOutputDate = outputFormat.format(date)
        }
        return stringOutputDate
    }

    /**
     * Convert a date string from one format to another.
     * @param stringCurrentFormat Input format of the date string
     * @param stringConvertFormat Desired output format
     * @param stringInputDate Input date string in the provided `stringCurrentFormat`
     * @return Reformatted date string in the desired format or a placeholder for invalid/empty dates
     */
    fun convertDateFormat(stringCurrentFormat: String, stringConvertFormat: String, stringInputDate: String): String {
        val stringOutputDate: String

        if(stringInputDate.isEmpty()){
            return ""
        }

        if(stringInputDate == invalidDateString) {
            return "Invalid Date"
        }

        val pref = Preferences(UniLeverApp.contextHolder.getPreferenceStore())
        locale = Locale("vi", "VN")
        // This one pattern is widened to the full month name, so "01 Jan" style output becomes
        // e.g. "Monday, 01 January" in the current locale.
        if (stringConvertFormat == "EEEE, dd MMM") {
            val date =
                SimpleDateFormat(stringCurrentFormat, locale).parse(stringInputDate)
            val outputFormat = SimpleDateFormat("EEEE, dd MMMM", locale)
            stringOutputDate = outputFormat.format(date)
        } else {
            val date =
                SimpleDateFormat(stringCurrentFormat, locale).parse(stringInputDate)
            val outputFormat = SimpleDateFormat(stringConvertFormat, locale)
            stringOutputDate = outputFormat.format(date)
        }


        return stringOutputDate
    }

    /***
     * Function to get the last 3 months (3 month ago to today's date)
     */
    fun getLastThreeMonthsRange(): Array<String> {
        val dateRange = Array(2) { "" } // Initialize an array with 2 empty strings

        // Format the current date to dd-MM-yyyy
        val formattedCurrentDate = dmyFormat.format(Date())
        // Get the date 3 months ago
        val calendar = Calendar.getInstance()
        // Calendar clamps the day, so from 31 May this goes back to 28 or 29 Feb rather than
        // overflowing into March.
        calendar.add(Calendar.MONTH, -3)

        // Format the 3 months ago date to dd-MM-yyyy
        val agoDateFormat: String = dmyFormat.format(calendar.time)

        // Assign the formatted dates to the array
        dateRange[0] = agoDateFormat // 3 months ago date
        dateRange[1] = formattedCurrentDate // Current date
        return dateRange
    }

    /**
     * Convert a date from RFC format to ISO format in a specified timezone.
     * @param dateString Input date string in RFC format
     * @param timezone Target timezone as a string (e.g., "UTC", "GMT+7")
     * @return Parsed date string in "yyyy-MM-dd HH:mm:ss" format, or an empty string if parsing fails
     */
    fun parseRfcDate(dateString: String, timezone: String): String {
        var print  = ""
        return try {
            // Input date format (with timezone)
            val inputFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            val date = inputFormat.parse(dateString)

            // Output format
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            if (timezone.isNotEmpty())
                // An empty string keeps the device default zone. TimeZone.getTimeZone returns GMT
                // for an ID it does not recognise rather than failing.
                outputFormat.timeZone = TimeZone.getTimeZone(timezone)

            val parsedDate = outputFormat.format(date)
            print= "Parsed Date:" + parsedDate
            parsedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Check if a given date is in the future.
     * @param toDateString Target date as a string in "yyyy-MM-dd HH:mm:ss" format
     * @return True if `toDateString` is after the current date, otherwise false
     */
    fun isFutureDate(toDateString: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = sdf.format(Calendar.getInstance().time)
        val endDate: Date = sdf.parse(toDateString)!!
        val currentDateFormat: Date = sdf.parse(currentDate)!!
        return endDate.after(currentDateFormat)
    }
    fun parseDateOrNull(dateString: String?): Date? {
        // The sentinel is compared ignoring case. Empty, null and sentinel all map to null, while
        // other unparseable text throws ParseException.
        return if (dateString.isNullOrEmpty() || dateString.equals(invalidDateString, true)) {
            null
        } else {
            dateTimeSql.parse(dateString)
        }
    }
}

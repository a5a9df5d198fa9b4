/*
 * Starts a countdown to countdownEndDate: the end date and the current time are both written in
 * the store's timezone with one pattern and parsed back, and their millisecond difference drives
 * an UnboxCountdownTimer.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.promotion.StoreConfigItems
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone

private fun UnboxProductListPageActivity.observeViewsStoreConfig(it: StoreConfigItems) {
    var timezone = it.timezone
    // Throws NullPointerException if the date config has no graphQlDate.
    Objects.requireNonNull(getDateConfig().graphQlDate)
    val dateString = countdownEndDate
    val outputPattern = "yyyy-MM-dd HH:mm:ss"

    val parsedDateString = try {
        val sdf = SimpleDateFormat(outputPattern)
        if (timezone.isNotEmpty()) {
            sdf.timeZone = TimeZone.getTimeZone(timezone)
        }
        val formattedDate = sdf.format(sdf.parse(dateString)!!)
        "Parsed Date:$formattedDate"
        formattedDate
    } catch (e: Exception) {
        ""
    }

    val format =  SimpleDateFormat(outputPattern)

    // An empty timezone leaves the formatter on the device's default zone.
    if (timezone.isNotEmpty()) {
        format.timeZone = TimeZone.getTimeZone(timezone)
    }

    val currentCal = Calendar.getInstance()
    val currentDateTime = format.format(currentCal.time)
    val startDate = format.parse(parsedDateString)
    val currentDate = format.parse(currentDateTime)
    // Formatting and re-parsing the current time drops its milliseconds; an end one hour ahead
    // gives milis = 3,600,000.
    val milis = startDate!!.time - currentDate!!.time

    // Initialize the countdown timer with the data from the store config
    UnboxCountdownTimer(
        this,
        bannerList_id,
        milis,
        countDownInterval
    ).start()
}

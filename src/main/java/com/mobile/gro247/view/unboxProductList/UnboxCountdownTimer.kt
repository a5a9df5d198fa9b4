/*
 * Drives the countdown display of a product list page. On each tick it splits the remaining
 * milliseconds into days, hours, minutes and seconds and writes them into the activity's
 * countDownTimerLayout binding. When the time runs out, it asks the activity's view model to
 * refresh the product IDs it was given. The hours, minutes and seconds fields are filled in only
 * during the last day. Because every tick reads activity.binding, the timer must be started only
 * after the binding exists.
 */
package com.mobile.gro247.view.unboxProductList

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.CountdownTimeUtils

/**
 * productIds is kept only so it can be passed to refreshProducts when the timer finishes, while
 * millisInFuture and countDownInterval go straight to CountDownTimer.
 */
class UnboxCountdownTimer(val activity: UnboxProductListPageActivity, val productIds: Array<Int>, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // All four parts are taken from the same millisUntilFinished, so each tick shows one
        // consistent snapshot.
        val days = CountdownTimeUtils.timeParts.getDays(millisUntilFinished)
        val hours = CountdownTimeUtils.timeParts.getHours(millisUntilFinished)
        val mins = CountdownTimeUtils.timeParts.getMinutes(millisUntilFinished)
        val secs = CountdownTimeUtils.timeParts.getSeconds(millisUntilFinished)
        // Values of 9 or less get an extra "0" before the formatted number so they take two
        // digits, and both branches add a space at each end.
        if (days <= 9) {
            activity.binding.countDownTimerLayout.dayValue.text =
                " 0" + String.format(
                    activity.getString(R.string.countdownvalue),
                    days.toString()
                ) + " "
        } else {
            activity.binding.countDownTimerLayout.dayValue.text =
                " " + String.format(activity.getString(R.string.countdownvalue), days.toString()) + " "
        }
        // The detailed timer is only shown while less than a day remains
        if (days < 1) {
            activity.binding.countDownTimerLayout.timerEndedLayout.visibility = View.VISIBLE
            activity.binding.countDownTimerLayout.colon1.text = ":"
            activity.binding.countDownTimerLayout.colon2.text = ":"
            activity.binding.countDownTimerLayout.colon3.text = ":"
            activity.binding.countDownTimerLayout.dayLabel.text = activity.getString(R.string.timer_days)
            activity.binding.countDownTimerLayout.hoursLabel.text = activity.getString(R.string.timer_hrs)
            activity.binding.countDownTimerLayout.minutesLabel.text = activity.getString(R.string.timer_mins)
            activity.binding.countDownTimerLayout.secondsLabel.text = activity.getString(R.string.timer_secs)

            // When zero days remain, the day value, its label and the first colon are hidden,
            // leaving only hours:minutes:seconds.
            if (days.toInt() == 0) {
                activity.binding.countDownTimerLayout.dayValue.visibility = View.GONE
                activity.binding.countDownTimerLayout.dayLabel.visibility = View.GONE
                activity.binding.countDownTimerLayout.colon1.visibility = View.GONE
            } else {
                activity.binding.countDownTimerLayout.dayValue.visibility = View.VISIBLE
                activity.binding.countDownTimerLayout.dayLabel.visibility = View.VISIBLE
                activity.binding.countDownTimerLayout.colon1.visibility = View.VISIBLE
            }
            // Hours, minutes and seconds use the same padding as days, so 7 minutes gets a leading
            // "0" and 45 does not.
            if (hours <= 9) {
                activity.binding.countDownTimerLayout.hoursValue.text =
                    " 0" + String.format(
                        activity.getString(R.string.countdownvalue),
                        hours.toString()
                    ) + " "
            } else {
                activity.binding.countDownTimerLayout.hoursValue.text =
                    " " + String.format(
                        activity.getString(R.string.countdownvalue),
                        hours.toString()
                    ) + " "
            }
            if (mins <= 9) {
                activity.binding.countDownTimerLayout.minutesValue.text =
                    " 0" + String.format(
                        activity.getString(R.string.countdownvalue),
                        mins.toString()
                    ) + " "
            } else {
                activity.binding.countDownTimerLayout.minutesValue.text =
                    " " + String.format(
                        activity.getString(R.string.countdownvalue),
                        mins.toString()
                    ) + " "
            }
            if (secs <= 9) {
                activity.binding.countDownTimerLayout.secondsValue.text =
                    " 0" + String.format(
                        activity.getString(R.string.countdownvalue),
                        secs.toString()
                    ) + " "
            } else {
                activity.binding.countDownTimerLayout.secondsValue.text =
                    " " + String.format(
                        activity.getString(R.string.countdownvalue),
                        secs.toString()
                    ) + " "
            }
        } else {
            // With a day or more left, only the day value set above is updated and the detailed
            // layout stays hidden.
            activity.binding.countDownTimerLayout.timerEndedLayout.visibility = View.GONE
        }
    }

    override fun onFinish() {
        // Runs once when the countdown reaches zero and asks the view model to refresh the IDs
        // passed at construction.
        activity.viewModel.refreshProducts(productIds)
    }
}

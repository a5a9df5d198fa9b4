/*
 * Counts down the OTP resend wait inside the activity's alert dialog. The resend label is
 * rewritten on each tick and enabled when the countdown ends.
 */
package com.mobile.gro247.newux.view.revieworder

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendTimer(
    private val activity: ReviewOrderActivityNewUxTr,
    startTime: Long,
    intervalTime: Long
) : CountDownTimer(startTime, intervalTime) {

    override fun onFinish() {
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // The remaining seconds are split into minutes and seconds for the format string, so 75000
        // ms gives 1 and 15.
        val timerDescription = String.format(
            Locale.getDefault(),
            activity.getString(R.string.resend_in_30_seconds),
            TimeUnit.MILLISECONDS.toSeconds(
                millisUntilFinished
            ) / 60,
            TimeUnit.MILLISECONDS.toSeconds(
                millisUntilFinished
            ) % 60
        )

        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.text = timerDescription
    }
}

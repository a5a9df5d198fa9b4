/*
 * Counts down until an OTP resend is allowed, writing the remaining time into the dialog's resend
 * label on each tick and enabling that label when the countdown finishes.
 */
package com.mobile.gro247.newux.view.revieworder

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendOtpTimer(
    private val activity: ReviewOrderActivityNewUx,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The format string gets whole minutes and the seconds left over; for example, 75000 ms
        // gives 1 and 15.
        val timeRemaining = String.format(
            Locale.getDefault(),
            activity.getString(R.string.resend_in_30_seconds),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.text = timeRemaining
    }

    override fun onFinish() {
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true
    }
}

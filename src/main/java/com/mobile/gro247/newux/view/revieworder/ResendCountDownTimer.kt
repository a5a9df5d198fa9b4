/*
 * Counts down the OTP resend wait inside the activity's alert dialog, rewriting the resend label
 * on every tick and enabling it when time runs out.
 */
package com.mobile.gro247.newux.view.revieworder

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendCountDownTimer(private val activity: ReviewOrderActivityNewUxPH, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val str = activity.getString(R.string.resend_in_30_seconds)
        // The template receives whole minutes and the remaining seconds; for example, 75000 ms
        // gives 75 seconds, formatted as 1 and 15.
        val text = String.format(Locale.getDefault(), str,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)

        // If the dialog is null, the label is simply not updated.
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.text = text
    }

    override fun onFinish() {
        activity.alertDialog?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true
    }
}

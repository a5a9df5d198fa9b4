/*
 * Drives the OTP resend label while a countdown runs. Each tick writes the remaining time into
 * that label as minutes and seconds, and finishing re-enables the label. The view is looked up
 * through the fragment's placeholderView on every call, so it updates whichever OTP layout the
 * fragment currently holds.
 */
package com.mobile.gro247.newux.view.cart

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class TrResendCountDownTimer(
    val fragment: BaseCartViewFragmentNEWUXTR,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The remaining seconds are split into minutes and seconds; 125000 ms gives 2 and 5, which
        // are filled into the resend_in_30_seconds format string.
        val time = String.format(
            Locale.getDefault(),
            fragment.getString(R.string.resend_in_30_seconds),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        fragment.placeholderView?.findViewById<TextView>(ViewIds.tvResend)?.text = time
    }

    override fun onFinish() {
        fragment.placeholderView?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true

    }
}

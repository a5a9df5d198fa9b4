/*
 * Runs a countdown on the resend label inside the fragment's otpView. Each tick writes the
 * remaining time, formatted with resend_in_30_seconds, and finishing enables the label. Both
 * lookups use safe calls, so they do nothing once otpView is null.
 */
package com.mobile.gro247.newux.view.cart

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Countdown timer that updates the resend label in the fragment's OTP view
 * and re-enables it when the timer expires.
 */
class PhResendCountDownTimer(
    val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val locale = Locale.getDefault()
        // Minutes and seconds are split from whole seconds; e.g. 95,400 ms gives 95 s, passed as 1
        // and 35.
        val str = String.format(
            locale,
            fragment.getString(R.string.resend_in_30_seconds),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        (fragment.otpView?.findViewById(ViewIds.tvResend) as TextView?)?.text = str
    }

    override fun onFinish() {
        (fragment.otpView?.findViewById(ViewIds.tvResend) as TextView?)?.isEnabled = true
    }
}

/*
 * Countdown for the forgot-password OTP screen: each tick writes the remaining time as minutes and
 * seconds into the timer text, and finishing whitens and re-enables the resend button.
 */
package com.mobile.gro247.view.fos

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.gro247.mobileapp.vn.R
import java.util.concurrent.TimeUnit

class OtpCountDownTimer(private val activity: FOSForgotPasswordActivity, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        with(activity) {
            // Both values come from whole seconds left: 125000 ms gives 125 s, so 2 and 5 are
            // passed to the format string.
            binding.timerText.text = String.format(
                getString(R.string.th_minutes_txt),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
        }
    }

    override fun onFinish() {
        with(activity) {
            binding.resendButton.setTextColor(getColor(R.color.white))
            binding.resendButton.isEnabled = true
        }
    }
}

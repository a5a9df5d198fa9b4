/*
 * On each tick the timer writes the time left into the timer text, and when it ends it turns the
 * resend button black and enables it.
 */
package com.mobile.gro247.view.fos

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.gro247.mobileapp.vn.R
import java.util.concurrent.TimeUnit

class LoginOtpCountdownTimer(val activity: FOSLoginActivity, millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {
    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // Minutes are whole minutes and seconds are what is left over, e.g. 125000 ms shows 2 and
        // 5.
        val time: String = String.format(
            activity.getString(R.string.th_minutes_txt),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        activity.binding.timerText.text = time
    }

    override fun onFinish() {
        activity.binding.resendButton.setTextColor(activity.getColor(R.color.black))
        activity.binding.resendButton.isEnabled = true
    }
}

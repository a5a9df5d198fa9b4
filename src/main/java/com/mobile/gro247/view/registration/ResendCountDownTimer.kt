/*
 * Counts down until resending is allowed again. Every tick writes the remaining time into
 * timerText; when the count ends, resendText turns white and is enabled.
 */
package com.mobile.gro247.view.registration

import android.annotation.SuppressLint
import android.os.CountDownTimer

import com.gro247.mobileapp.vn.R

import java.util.concurrent.TimeUnit

class ResendCountDownTimer(
    private val activity: EmployeeRegistrationActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        activity.binding.contactInclude.resendText.setTextColor(activity.resources.getColor(R.color.white))
        activity.binding.contactInclude.resendText.isEnabled = true
    }

    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // Minutes are the whole seconds divided by 60 and seconds are the remainder, with no zero
        // padding, so 125000 ms gives 125 s and the text "(2:5 minutes)".
        activity.binding.contactInclude.timerText.text = String.format(
            "(%d:%d minutes)",
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 60, TimeUnit.MILLISECONDS.toSeconds(
                millisUntilFinished
            ) % 60
        )
    }
}

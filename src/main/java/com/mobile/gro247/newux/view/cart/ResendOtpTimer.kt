/*
 * Countdown that drives the resend label inside the fragment's orderModificationView. Every tick
 * writes the remaining time into the label, and finishing enables the label again. The label is
 * looked up on each call, so a null view or a missing label is skipped silently.
 */
package com.mobile.gro247.newux.view.cart

import android.os.CountDownTimer
import android.widget.TextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendOtpTimer(
    val fragment: BaseCartViewFragmentNEWUX,
    countDownTime: Long,
    countDownInterval: Long
) : CountDownTimer(countDownTime, countDownInterval) {

    override fun onFinish() {
        fragment.orderModificationView
            ?.findViewById<TextView>(ViewIds.tvResend)?.isEnabled = true
    }

    /**
     * The remaining milliseconds become whole seconds, which are then split into minutes and
     * seconds. For example, 125,400 ms gives 125 s, which fills the format as 2 and 5.
     */
    override fun onTick(remainingTime: Long) {
        val resendText =
            String.format(
                Locale.getDefault(),
                fragment.getString(R.string.resend_in_30_seconds),
                TimeUnit.MILLISECONDS.toSeconds(remainingTime) / 60,
                TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60
            )
        fragment.orderModificationView
            ?.findViewById<TextView>(ViewIds.tvResend)
            ?.text = resendText
    }
}

/*
 * Counts down the OTP resend wait inside the fragment's OTP dialog. Each tick shows the time left
 * as mm:ss, and the finish enables the resend button. Both look up the dialog view with safe
 * calls, so they do nothing once the view has been cleared.
 */
package com.mobile.gro247.newux.view.cart

import android.os.CountDownTimer
import android.widget.TextView
import com.mobile.gro247.ViewIds
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendCountDownTimer(
    private val fragment: BaseCartViewFragmentNEWUXVI,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 90500 ms gives 90 seconds, which shows as 01:30.
        val dialogText = String.format(Locale.getDefault(), "%02d:%02d",
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)/60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
        fragment.otpDialogView?.findViewById<TextView>(ViewIds.otpMinLbl)?.text = dialogText
    }

    override fun onFinish() {
        fragment.otpDialogView?.findViewById<TextView>(ViewIds.otpResend)?.isEnabled = true
    }

}

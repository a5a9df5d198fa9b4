/*
 * For the VN fragment's OTP dialog: when it closes, this drops the dialog view and stops the
 * countdown timer.
 */
package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface

class VITimerDismissListener(
    private val fragment: BaseCartViewFragmentNEWUXVI,
    private val timer: ResendCountDownTimer,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Clearing the view first makes any late tick a no-op, because the timer finds its views
        // through it with a safe call.
        fragment.otpDialogView = null
        timer.cancel()
    }
}

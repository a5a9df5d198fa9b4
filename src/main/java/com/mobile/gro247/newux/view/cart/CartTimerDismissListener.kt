/*
 * When the OTP dialog closes, this clears the fragment's dialog view and cancels the resend timer,
 * so the timer stops touching a gone view.
 */
package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface

class CartTimerDismissListener(
    private val fragment: BaseCartViewFragmentNEWUX,
    private val timer: ResendOtpTimer,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.otpDialogView = null
        timer.cancel()
    }
}

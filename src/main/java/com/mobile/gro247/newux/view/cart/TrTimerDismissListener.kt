package com.mobile.gro247.newux.view.cart

import android.content.DialogInterface

/**
 * Cancels the resend timer and clears the fragment's view reference when the
 * dialog is dismissed.
 */
class TrTimerDismissListener(
    val fragment: BaseCartViewFragmentNEWUXTR,
    val timer: TrResendCountDownTimer
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // The reference is cleared before the timer is cancelled, matching the other dismiss
        // listener.
        fragment.placeholderView = null
        timer.cancel()
    }
}

package com.mobile.gro247.view.deliverycart

import android.content.DialogInterface

/**
 * Cancels and clears the activity's resend countdown timer when the dialog is dismissed.
 */
class OrderDetailsDismissListener (
    private val activity : OrderDetailsActivity
) : DialogInterface.OnDismissListener{

    override fun onDismiss(dialog: DialogInterface?) {
        // The reference is cleared after cancelling so the activity no longer holds a finished
        // timer, and a later dismiss is a no-op.
        activity.resendTimer?.cancel()
        activity.resendTimer = null
    }
}

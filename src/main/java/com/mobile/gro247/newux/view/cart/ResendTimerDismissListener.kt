package com.mobile.gro247.newux.view.cart

/**
 * Cancels the resend timer and clears [com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH.otpView]
 * when the dialog is dismissed.
 */
class ResendTimerDismissListener(
    val fragment: com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXPH,
    val timer: PhResendCountDownTimer
) : android.content.DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // Clearing otpView first makes any late tick or finish call a no-op through its null
        // checks.
        fragment.otpView = null
        timer.cancel()
    }
}

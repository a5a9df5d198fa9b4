package com.mobile.gro247.view.deliverycart

import android.content.Intent
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog

/** Dismisses the dialog and closes the screen once five seconds have passed. */
class DialogCloseTimer(
    private val dialog: AlertDialog?,
    private val activity: OrderDetailsActivity,
) : CountDownTimer(5000, 1000) {
    /**
     * Dismissing before finish() keeps a showing dialog from outliving the activity's window; the
     * null-safe check also covers a null dialog.
     */
    override fun onFinish() {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
        // Result code 1 with an empty Intent is what the caller receives after the timed close.
        activity.setResult(1, Intent())
        activity.finish()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}

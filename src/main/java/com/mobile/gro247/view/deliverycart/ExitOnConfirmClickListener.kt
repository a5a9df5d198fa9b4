package com.mobile.gro247.view.deliverycart

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dismisses the dialog; when finishOnConfirm is set, also stops the timer and
 * finishes the activity with a result.
 */

class ExitOnConfirmClickListener(
    private val finishOnConfirm: Boolean,
    private val timer: CountDownTimer?,
    private val alertDialog: AlertDialog,
    private val activity: DeliveredProductsActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (finishOnConfirm) {
            // The timer is stopped before finishing, so it does not keep counting after the dialog
            // closes. The safe call allows a timer that was never set.
            timer?.cancel() // stop counter when close dialog
            alertDialog.dismiss()
            // Result code 1 with an empty intent tells the calling screen that this screen was
            // closed by confirmation.
            activity.setResult(1, Intent())
            activity.finish()
        } else {
            alertDialog.dismiss()
        }
    }
}

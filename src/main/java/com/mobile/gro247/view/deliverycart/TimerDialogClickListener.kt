/*
 * Handles a click on a dialog button in OrderDetailsActivity. With finishOnConfirm, it stops the
 * countdown, returns result code 1 and closes the activity; otherwise it only dismisses the
 * dialog.
 */
package com.mobile.gro247.view.deliverycart

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef is a mutable holder, so the timer is read at click time and a timer assigned after
 * construction is still seen.
 */
class TimerDialogClickListener(
    private val finishOnConfirm: Boolean,
    private val timer: Ref.ObjectRef<CountDownTimer?>,
    private val alertDialog: AlertDialog,
    private val activity: OrderDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (finishOnConfirm) {
            // The countdown is cancelled before finishing, so its callbacks do not run after the
            // activity closes.
            timer.element?.cancel()
            alertDialog.dismiss()
            activity.setResult(1, Intent())
            activity.finish()
        } else {
            // The countdown is left running here.
            alertDialog.dismiss()
        }
    }
}

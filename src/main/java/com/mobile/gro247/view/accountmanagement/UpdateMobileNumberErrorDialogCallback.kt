/*
 * Handles dialog buttons for the update-mobile screen: the negative button sets RESULT_OK with an
 * empty Intent and finishes the activity, and other buttons are ignored.
 */
package com.mobile.gro247.view.accountmanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

internal class UpdateMobileNumberErrorDialogCallback(
    private val receiver: UpdateMobileNumberActivity
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        when (p1) {
            DialogInterface.BUTTON_NEGATIVE -> {
                receiver.setResult(Activity.RESULT_OK, Intent())
                receiver.finish()
            }
        }
    }
}

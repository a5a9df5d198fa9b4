/*
 * Handles a set-up-password dialog button: it closes the dialog, then sends the user to the FOS
 * login screen or the regular login page, depending on the constructor flag.
 */
package com.mobile.gro247.view.resetpassword

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDialogClickListener(
    private val alertDialog: AlertDialog,
    private val fosLogin: Boolean,
    private val activity: SetUpPasswordActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
        if (fosLogin) {
            activity.viewModel.navigateFOSLoginScreen()
        } else {
            activity.viewModel.navigateToLoginPage()
        }
    }
}

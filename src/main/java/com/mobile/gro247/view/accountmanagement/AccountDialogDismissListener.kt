/*
 * Click listener that dismisses the activity's deactivateMultipleAccountsDialog, which must be
 * non-null when clicked.
 */
package com.mobile.gro247.view.accountmanagement

import android.view.View

class AccountDialogDismissListener(private val activity: AccountActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.deactivateMultipleAccountsDialog!!.dismiss()
    }
}

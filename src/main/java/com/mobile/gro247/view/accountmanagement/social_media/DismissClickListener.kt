/*
 * Dialog button handler that closes the dialog, then asks AccountSocialMediaActivity to submit the
 * social media entries.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.content.DialogInterface

class DismissClickListener(val activity: AccountSocialMediaActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.submitSocialMedia()
    }
}

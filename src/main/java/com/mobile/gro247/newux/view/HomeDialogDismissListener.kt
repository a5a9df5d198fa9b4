/*
 * Click handler that closes home dialogs: kind 0 stops voice search, and any other value dismisses
 * the logout dialog when one exists.
 */
package com.mobile.gro247.newux.view

import android.view.View

class HomeDialogDismissListener(private val activity: BaseHomeScreenNewUx, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.run { stopVoiceSearch() }
            else -> activity.run { logoutDialog?.dismiss() }
        }
    }
}

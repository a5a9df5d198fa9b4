/*
 * Click handler for the home screen's account actions: kind 0 logs the user out locally, and any
 * other value delegates to handleSignInClick.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.freshchat.consumer.sdk.Freshchat

class HomeLogoutClickListener(private val activity: BaseHomeScreenNewUx, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(activity) {
                logoutDialog?.dismiss(); Freshchat.resetUser(activity); preferences.setUpdateNotification(true)
                // FOS users go to the FOS landing page and others go to login; finish() then
                // closes this screen.
                if (preferences.isFOSLogin) viewModel.openFosLandingPage() else viewModel.openLogin()
                finish()
            }
            else -> BaseHomeScreenNewUx.handleSignInClick(activity)
        }
    }
}

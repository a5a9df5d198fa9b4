/*
 * Confirms home-screen dialogs: kind 0 closes the COVID dialog, and any other value performs the
 * full logout and then finishes the activity.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations

class HomeLogoutConfirmListener(private val activity: BaseHomeScreenNewUx, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // covidDialog must be set here, because !! throws when it is null.
            0 -> activity.run { covidDialog!!.dismiss() }
            else -> activity.run {
                // The customer token is revoked only for non-FOS logins.
                logoutDialog?.dismiss(); if(!activity.preferences.isFOSLogin) viewModel.callRevokeCustomerToken(); Freshchat.resetUser(activity)
                baseBinding.bottomNavigationView.visibility = View.GONE
                preferences.logoutClear()
                preferences.storeConfigData?.let {
                    // Written after logoutClear, so logoutClear cannot override it; skipped when
                    // no store config is loaded.
                    preferences.saveSellerID(it.default_seller_id)
                }
                preferences.setUpdateNotification(true)
                preferences.saveUserId("0")
                viewModel.logoutAnalytics()
                loadStoreConfig()
                viewModel.preferences.saveageConstent(false)
                // FOS logins only set flags for their landing page, while other users get the
                // HOME_POST_LOGOUT navigation event.
                if (activity.preferences.isFOSLogin) {
                    activity.preferences.saveLogoutFOS(true)
                    activity.preferences.saveRefreshOutletLandingPage(true)
                } else { viewModel.setEventValue(viewModel.navigationEvents, BaseHomeScreenCoordinatorDestinations.HOME_POST_LOGOUT) }
                finish()
            }
        }
    }
}

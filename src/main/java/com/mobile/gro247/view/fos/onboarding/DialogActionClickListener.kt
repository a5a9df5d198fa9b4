/*
 * Routes one click to one of five behaviours chosen by the action code. Code 0 shows the outlet
 * end-visit dialog, 1 logs the retailer out, 2 and 3 serve the legal content and notification
 * screens, and any other code dismisses the pay-later policy fragment. target is cast to the type
 * its code expects, so a mismatched pair throws ClassCastException at click time.
 */
package com.mobile.gro247.view.fos.onboarding

import android.os.Bundle
import android.view.View
import com.mobile.gro247.coordinators.RetailerCoordinatorDestinations
import com.mobile.gro247.view.login.LegalContentFragment
import com.mobile.gro247.view.notification.NotificationActivity
import com.mobile.gro247.view.notification.NotificationFilterApplyListener
import com.mobile.gro247.view.notification.NotificationFilterComponent
import com.mobile.gro247.view.paylater.PaylaterPolicyFragment

/**
 * Shared click handler; [action] selects the screen type of [target] and what the click does.
 */
class DialogActionClickListener constructor(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as OutletLandingScreenActivity).run {
                showEndVisitDialog()
            }
            1 -> (target as RetailerActivity).run {
                // Logout order: the drawer closes, then stored login, employee and market-visit
                // data are cleared, then navigation to FOS login is requested. Only after that
                // does the activity finish, so the navigation request is made while it is still
                // alive.
                closeDrawer()
                preferences.logoutClear()
                preferences.clearEmployeeDetails()
                preferences.clearMarketVisit()
                locationTrackViewModel.navigate(
                    locationTrackViewModel.navigationEvents,
                    RetailerCoordinatorDestinations.FOSLOGIN
                )
                finish()
            }
            2 -> (target as LegalContentFragment).run {
                // Reports true for pageName to the listener, if one is set, before dismissing.
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                listener?.onSelected(true, pageName)
                dismissAllowingStateLoss()
            }
            3 -> (target as NotificationActivity).run {
                // The current selectedFilters reach the filter sheet under the
                // "notification_filter_selected" key. The apply listener is given both this
                // activity and the sheet it belongs to.
                val bundle = Bundle()
                bundle.putStringArrayList("notification_filter_selected", selectedFilters)
                val notificationFilterComponent = NotificationFilterComponent().apply {
                    arguments = bundle
                }
                notificationFilterComponent.applyFilterClickListener =
                    NotificationFilterApplyListener(this, notificationFilterComponent)
                notificationFilterComponent.show(supportFragmentManager, "filter")
            }
            else -> (target as PaylaterPolicyFragment).run {
                dismiss()
            }
        }
    }
}

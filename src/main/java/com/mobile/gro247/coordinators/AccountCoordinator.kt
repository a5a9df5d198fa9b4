/*
 * Turns account-menu destinations into screen launches through a Navigator that must be assigned
 * before navigate is called. Each branch resolves the current activity and does nothing when it is
 * null. The business profile and social media screens are started by class name. The team screen
 * reads the bundle held in the companion of AccountCoordinatorDestinations.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.view.team.MyTeamActivity

class AccountCoordinator : Coordinator<AccountCoordinatorDestinations> {

    /**
     * Lateinit, so calling navigate before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    override fun navigate(destination: AccountCoordinatorDestinations) {
        when (destination) {
            AccountCoordinatorDestinations.MY_PROFILE -> {
                navigator.openMyProfile()
            }
            AccountCoordinatorDestinations.MY_BUSINESS_PROFILE -> {
                navigator.getCurrentActivity()?.let {
                    it.startActivity(Intent().setClassName(it, "com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity"))
                }
            }
            AccountCoordinatorDestinations.MY_TEAM -> {
                val bundle = AccountCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.let { MyTeamActivity.start(it, bundle) }
            }
            AccountCoordinatorDestinations.ACTIVE_SESSIONS -> {
                navigator.getCurrentActivity()
            }
            AccountCoordinatorDestinations.SOCIAL_MEDIA -> {
                navigator.getCurrentActivity()?.let {
                    it.startActivity(Intent().setClassName(it, "com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity"))
                }
            }

        }
    }
}

/*
 * Maps each home-screen destination to a screen: some cases delegate to the navigator, while the
 * rest start an activity from the navigator's current activity and pass the shared
 * HomeScreenCoordinatorDestinations.bundle as extras. The navigator is lateinit and must be
 * assigned before navigate is called, or Kotlin throws UninitializedPropertyAccessException. When
 * there is no current activity, the activity-starting cases do nothing.
 */
package com.mobile.gro247.coordinators

import android.content.Intent
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx
import com.mobile.gro247.view.launcher.UpgradeActivity

class DashboardHomeScreenCoordinator : Coordinator<Any> {

    lateinit var navigator: Navigator

    override fun navigate(destination: Any) {
        // This is an unchecked cast: an argument that is not a HomeScreenCoordinatorDestinations
        // throws ClassCastException, and after it destination is smart-cast for the when.
        destination as HomeScreenCoordinatorDestinations
        when (destination) {
            HomeScreenCoordinatorDestinations.PRODUCTLISTPAGE -> {
                navigator.openUnboxProductList()
            }
            HomeScreenCoordinatorDestinations.SMARTLISTPAGE -> navigator.openUnboxSmartList()

            HomeScreenCoordinatorDestinations.CARTPAGE -> navigator.openCart()

            HomeScreenCoordinatorDestinations.LOGIN -> navigator.openLogin()

            HomeScreenCoordinatorDestinations.REGISTRATION_STATUS -> navigator.openRegistrationStatus()

            HomeScreenCoordinatorDestinations.ORDER_DETAILS -> navigator.getCurrentActivity()?.let {
                // The bundle is read at call time, so whatever the caller last stored in
                // HomeScreenCoordinatorDestinations.bundle travels with the order details intent.
                it.startActivity(MarketConstants.getOrderDetailsActivityFromHomeWidget(navigator.getCurrentActivity()!!)
                    .putExtras(HomeScreenCoordinatorDestinations.bundle))
            }

            HomeScreenCoordinatorDestinations.MOBILE_REGISTRATION -> navigator.getCurrentActivity()
                ?.let {
                    it.startActivity(Intent(it, MobileRegistrationActivityNewUx::class.java))
                }

            HomeScreenCoordinatorDestinations.MOBILE_ZIPCODE -> navigator.openLoginForLocale()

            HomeScreenCoordinatorDestinations.LOYALTY_LAUNCHER -> navigator.getCurrentActivity()?.let {
                it.startActivity(Intent(it, LauncherScreenLoyalty::class.java))
            }
            HomeScreenCoordinatorDestinations.GRO_REWARDS -> {
                navigator.openShoppingVoucherLoyalty()
            }

            HomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN -> {
                navigator.openVoucherPointsWithWallet(false)
            }

            HomeScreenCoordinatorDestinations.UPGRADE_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    // Here the current activity is finished before the upgrade screen is started,
                    // while MAINTENANCE_SCREEN starts first and finishes after; both add NEW_TASK
                    // and CLEAR_TOP.
                    it.finish();
                    it.startActivity(
                        UpgradeActivity.createIntent(it, HomeScreenCoordinatorDestinations.bundle).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }
            }

            HomeScreenCoordinatorDestinations.MAINTENANCE_SCREEN -> {
                navigator.getCurrentActivity()?.let {
                    it.startActivity(
                        BlackoutMaintenanceActivity.createIntent(it, HomeScreenCoordinatorDestinations.bundle).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                    // Finishing the caller removes the home screen from the back stack behind the
                    // maintenance screen.
                    it.finish()
                }
            }

            else -> {}
        }
    }
}

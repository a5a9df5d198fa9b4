/*
 * Routes loyalty-launcher destinations. Four cases delegate to the injected navigator, and
 * LOYALTY_LAUNCHER starts the launcher screen directly from the current activity. The navigator
 * must be injected before accept is called.
 */
package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LauncherScreenLoyaltyDestinations
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty
import javax.inject.Inject

class LauncherScreenLoyaltyCoordinator:DestinationCallback<LauncherScreenLoyaltyDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: LauncherScreenLoyaltyDestinations) {
        when(destination){
            LauncherScreenLoyaltyDestinations.HOME_PAGE -> {
                navigator.openDashboardNewTask()
            }
            // The agreements and shopping voucher screens open through navigator helpers, and no
            // data is passed from here.
            LauncherScreenLoyaltyDestinations.LOYALTY_AGREEMENT -> {
                navigator.openLoyaltyAgreements()
            }
            LauncherScreenLoyaltyDestinations.SHOPPING_VOUCHER -> {
                navigator.openShoppingVoucherLoyalty()
            }
            LauncherScreenLoyaltyDestinations.CART_VIEW ->{
                navigator.openCartView()
            }
            LauncherScreenLoyaltyDestinations.LOYALTY_LAUNCHER -> {
                // With no current activity this case does nothing. The intent carries no extras,
                // so the launcher screen starts without input from this coordinator.
                navigator.getCurrentActivity()?.run {
                    startActivity(Intent(this,LauncherScreenLoyalty::class.java))
                }
            }
        }
    }

}

/*
 * Routes shopping voucher destinations. Most cases delegate to the injected navigator, while the
 * product list and guest login request screens are started from the current activity with the
 * static bundle on the destination type. Both of those read the same shared bundle, so a caller
 * sets it for the intended screen just before calling accept.
 */
package app.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ShoppingVoucherCoordinatorDestinations
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import javax.inject.Inject

class ShoppingVoucherCoordinator:DestinationCallback<ShoppingVoucherCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator
    override fun accept(destination: ShoppingVoucherCoordinatorDestinations) {
        when (destination) {
            ShoppingVoucherCoordinatorDestinations.LOYALTY_AGREEMENT -> {
                navigator.openLoyaltyAgreements()
            }
            ShoppingVoucherCoordinatorDestinations.DASHBAORD -> {
                navigator.openDashboardNewTask()
            }
            ShoppingVoucherCoordinatorDestinations.LOYALTY_GROREWARDS -> {
                navigator.openGroRewards()
            }
            ShoppingVoucherCoordinatorDestinations.OFFERS -> {
                navigator.openOffers()
            }
            ShoppingVoucherCoordinatorDestinations.PRODUCTLISTPAGE -> {
                val bundle = ShoppingVoucherCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.run {
                    // CLEAR_TOP with NEW_TASK closes the screens above an existing product list in
                    // its task instead of stacking another copy on top of them.
                    startActivity(Intent().setClassName(this, "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity").putExtras(bundle).addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK))
                }
            }
            ShoppingVoucherCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST -> {
                val bundle = ShoppingVoucherCoordinatorDestinations.bundle
                navigator.getCurrentActivity()?.run {
                    // The bundle is passed through the guest login screen's createIntent rather
                    // than added as raw extras.
                    startActivity(GuestUserLoginRequestActivity.createIntent(this,bundle))
                }
            }
            // GRO_REWARDS opens the shopping voucher loyalty screen, while LOYALTY_GROREWARDS
            // calls openGroRewards.
            ShoppingVoucherCoordinatorDestinations.GRO_REWARDS -> {
                navigator.openShoppingVoucherLoyalty()
            }
            ShoppingVoucherCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN ->
                navigator.openVoucherPointsWithWallet(false)
        }
    }
}

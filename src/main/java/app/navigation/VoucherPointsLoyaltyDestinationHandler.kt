/*
 * Turns each destination the voucher points view model emits into one screen start, mostly through
 * the injected navigator. Destinations that need data read the shared static bundle at the moment
 * of the event, so the bundle must be filled before the event is sent. The guest login and reward
 * levels screens get the bundle through their createIntent, and the product list gets it through
 * openUnboxProductList. Screens started directly use the navigator's current activity and are
 * skipped when there is none.
 */
package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity
import javax.inject.Inject

/**
 * Routes the voucher points screen's destinations. The product list, guest login and reward
 * levels read the shared static bundle, which the view model sets before it sends the event.
 */
class VoucherPointsLoyaltyDestinationHandler : DestinationCallback<VoucherPointsLoyaltyCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: VoucherPointsLoyaltyCoordinatorDestinations) {
        when (destination) {
            VoucherPointsLoyaltyCoordinatorDestinations.VOUCHER_POINTS -> navigator.openVoucherPointsLoyalty()
            VoucherPointsLoyaltyCoordinatorDestinations.DASHBAORD -> navigator.openDashboardNewTask()
            // Both destinations open the same GroRewards screen, unlike REWARD_LEVELS below, which
            // opens the level screen with the bundle.
            VoucherPointsLoyaltyCoordinatorDestinations.LOYALTY_GROREWARDS,
            VoucherPointsLoyaltyCoordinatorDestinations.REWARD_LEVEL -> navigator.openGroRewards()
            VoucherPointsLoyaltyCoordinatorDestinations.OFFERS -> navigator.openOffers()
            // With no current activity, the run block is skipped and nothing opens, without an
            // error.
            VoucherPointsLoyaltyCoordinatorDestinations.GUESTUSER_LOGIN_REQUEST -> navigator.getCurrentActivity()?.run {
                startActivity(GuestUserLoginRequestActivity.createIntent(this, VoucherPointsLoyaltyCoordinatorDestinations.bundle))
            }
            VoucherPointsLoyaltyCoordinatorDestinations.PRODUCTLISTPAGE ->
                navigator.openUnboxProductList(VoucherPointsLoyaltyCoordinatorDestinations.bundle)
            VoucherPointsLoyaltyCoordinatorDestinations.GRO_REWARDS -> navigator.openShoppingVoucherLoyalty()
            // It passes false, as the offers handler does for its own loyalty voucher destination.
            VoucherPointsLoyaltyCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN -> navigator.openVoucherPointsWithWallet(false)
            VoucherPointsLoyaltyCoordinatorDestinations.REWARD_LEVELS -> navigator.getCurrentActivity()?.run {
                startActivity(LoyaltyRewardLevelActivity.createIntent(this, VoucherPointsLoyaltyCoordinatorDestinations.bundle))
            }
            VoucherPointsLoyaltyCoordinatorDestinations.OPT_OUT -> navigator.getCurrentActivity()?.run {
                // The opt-out screen gets no extras.
                startActivity(Intent(this, OptOutActivity::class.java))
            }
            VoucherPointsLoyaltyCoordinatorDestinations.AGREEMENT -> navigator.openLoyaltyAgreements()
        }
    }
}

/*
 * Sends the single wallet destination to the voucher points screen through the navigator, passing
 * true. The wallet coordinator makes the same call, while the shopping voucher coordinator passes
 * false.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoyaltyPaymentMethodCoordinatorDestinations
import javax.inject.Inject

class LoyaltyPaymentMethodCoordinator:DestinationCallback<LoyaltyPaymentMethodCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: LoyaltyPaymentMethodCoordinatorDestinations) {
        when(destination){
            LoyaltyPaymentMethodCoordinatorDestinations.WALLET_PAGE -> {
                navigator.openVoucherPointsWithWallet(true)
            }
        }
    }
}

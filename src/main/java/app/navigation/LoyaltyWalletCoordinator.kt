/*
 * Sends the wallet destination to openVoucherPointsWithWallet(true), the same call the payment
 * method coordinator makes. The navigator must be injected before accept.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoyaltyWalletCoordinatorDestinations
import javax.inject.Inject

class LoyaltyWalletCoordinator:DestinationCallback<LoyaltyWalletCoordinatorDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: LoyaltyWalletCoordinatorDestinations) {
        when(destination){
            LoyaltyWalletCoordinatorDestinations.WALLET_PAGE -> {
                navigator.openVoucherPointsWithWallet(true)
            }
        }
    }
}

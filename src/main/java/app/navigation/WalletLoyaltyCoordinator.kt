/*
 * Turns each destination passed to accept into one navigator call. navigator is lateinit and must
 * be assigned before accept runs.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.WalletLoyaltyCoordinatorDestinations

class WalletLoyaltyCoordinator : DestinationCallback<WalletLoyaltyCoordinatorDestinations> {


    lateinit var navigator :Navigator




    /**
     * DASHBAORD goes to openDashboardNewTask. Any other destination falls into the empty else
     * branch, so nothing is navigated.
     */
    override fun accept(destinations :WalletLoyaltyCoordinatorDestinations){

            when (destinations) {
                WalletLoyaltyCoordinatorDestinations.LOYALTY_GROREWARDS -> {
                    navigator.openGroRewards()
                }
                WalletLoyaltyCoordinatorDestinations.VOUCHER_POINTS -> {
                    navigator.openVoucherPointsLoyalty()
                }
                WalletLoyaltyCoordinatorDestinations.DASHBAORD -> {
                    navigator.openDashboardNewTask()
                }
                else -> {
                }
            }


    }
}

/*
 * Routes each loyalty agreement destination to one navigator call with no arguments, and the
 * navigator must be injected before accept.
 */
package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.LoyaltyScreenAgreementDestinations
import javax.inject.Inject

class LoyaltyScreenAgreementCoordinator:DestinationCallback<LoyaltyScreenAgreementDestinations> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: LoyaltyScreenAgreementDestinations) {
        when(destination){
            LoyaltyScreenAgreementDestinations.HOME_PAGE -> {
                navigator.openDashboardNewTask()
            }
            LoyaltyScreenAgreementDestinations.LOYALTY_WALLET -> {
                // Uses openVoucherPointsLoyalty, not the Boolean-taking wallet helper that the
                // wallet and payment method coordinators call.
                navigator.openVoucherPointsLoyalty()
            }
            LoyaltyScreenAgreementDestinations.SHOPPING_VOUCHER -> {
                navigator.openShoppingVoucherLoyalty()
            }
        }
    }
}

package app.navigation

import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import javax.inject.Inject

/**
 * Routes the home destinations the offers screens' view models emit: the cart, the product list,
 * the smart list, the loyalty home and the offers hub open their screens; the others (the drawer's)
 * open as the home opens them.
 */
class OffersDestinationHandler : DestinationCallback<BaseHomeScreenCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: BaseHomeScreenCoordinatorDestinations) {
        when (destination) {
            BaseHomeScreenCoordinatorDestinations.CART_SCREEN -> navigator.openCart()
            BaseHomeScreenCoordinatorDestinations.PLP -> navigator.openUnboxProductList()
            BaseHomeScreenCoordinatorDestinations.SMART_LIST_PLP -> navigator.openUnboxSmartList()
            BaseHomeScreenCoordinatorDestinations.SMARTLIST_NEW -> navigator.openUnboxSmartList()
            BaseHomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN -> navigator.openVoucherPointsWithWallet(false)
            BaseHomeScreenCoordinatorDestinations.OFFERS -> navigator.openOffers()
            // The others (the drawer's account, orders, more, ...) as the home coordinator opens them.
            else -> HomeScreenCoordinator().also { it.navigator = navigator }.navigate(destination)
        }
    }
}

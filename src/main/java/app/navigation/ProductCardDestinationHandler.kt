package app.navigation

import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import javax.inject.Inject

/**
 * Routes the product card's outcomes: another product page, the product list behind "view all",
 * the login (plain or forced), the agent's landing page, the registration and its status, the cart
 * and, when the page was the task's root, the dashboard. The destinations share one bundle.
 */
class ProductCardDestinationHandler : DestinationCallback<ProductCardCoordinatorDestinations> {
    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: ProductCardCoordinatorDestinations) {
        when (destination) {
            ProductCardCoordinatorDestinations.PRODUCT_CARD -> navigator.openVNProductCard(ProductCardCoordinatorDestinations.bundle)
            ProductCardCoordinatorDestinations.VIEW_ALL -> navigator.openUnboxProductList(ProductCardCoordinatorDestinations.bundle)
            ProductCardCoordinatorDestinations.LOGIN, ProductCardCoordinatorDestinations.FORCE_LOGIN -> navigator.openLogin()
            ProductCardCoordinatorDestinations.PDP_FOS_LANDING_PAGE -> navigator.openAgentLanding()
            ProductCardCoordinatorDestinations.PDP_MOBILE_REGISTRATION_SCREEN -> navigator.openRegistrationWithBundle(com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations.bundle)
            ProductCardCoordinatorDestinations.PDP_MOBILE_REGISTRATION_STATUS_SCREEN -> navigator.openRegistrationStatusWithBase()
            ProductCardCoordinatorDestinations.CART_SCREEN -> navigator.openCart()
            ProductCardCoordinatorDestinations.SOFT_LAUNCH -> navigator.openDashboardNewTask()
        }
    }
}

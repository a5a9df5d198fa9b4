package app.navigation

import android.content.Intent
import com.mobile.gro247.coordinators.DestinationCallback
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.ReviewOrderCoordinatorDestination
import com.mobile.gro247.model.cart.CartItems
import com.mobile.gro247.newux.view.revieworder.CartItemListActivity
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import javax.inject.Inject

/**
 * Routes the review-order screen: a placed order opens the order confirmation with the bundle the
 * view model left on the destination (openPlaceOrder), the cart goes back to the cart, and a logout
 * to the home screen.
 */
class ReviewOrderDestinationHandler : DestinationCallback<ReviewOrderCoordinatorDestination> {

    @Inject
    lateinit var navigator: Navigator

    override fun accept(destination: ReviewOrderCoordinatorDestination) {
        when (destination) {
            ReviewOrderCoordinatorDestination.PLACE_ORDER -> {
                navigator.getCurrentActivity()?.run {
                    PlaceOrderActivityNewUxVI.pendingExtras = ReviewOrderCoordinatorDestination.bundle
                    startActivity(Intent(this, PlaceOrderActivityNewUxVI::class.java))
                }
            }
            ReviewOrderCoordinatorDestination.CART_SCREEN -> navigator.openCart()
            ReviewOrderCoordinatorDestination.HOME_POST_LOGOUT -> navigator.openDashboardNewTask()
        }
    }

    /** The "see all" of the review order: the cart's items on their own screen. */
    fun openAllProductsPage(cartItems: List<CartItems>, isFromOrderList: Boolean, amount: Boolean) {
        navigator.getCurrentActivity()?.run {
            CartItemListActivity.items = cartItems
            startActivity(Intent(this, CartItemListActivity::class.java))
        }
    }

    /** The header's back: leaves the review screen for the delivery and payment screen under it. */
    fun goBackToReviewOrderScreenOrPosMenuActivity() {
        navigator.getCurrentActivity()?.finish()
    }
}

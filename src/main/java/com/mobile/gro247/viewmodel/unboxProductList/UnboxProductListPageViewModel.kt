package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.FirebaseAnalyticsManager
import com.mobile.gro247.analytics.WebEngageUserManager
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.repos.CartRepository
import com.mobile.gro247.repos.LoginRepository
import com.mobile.gro247.repos.NotificationRepository
import com.mobile.gro247.repos.ProductRepository
import com.mobile.gro247.repos.PromotionRepository
import com.mobile.gro247.repos.RegistrationRepository
import com.mobile.gro247.repos.SearchProductRepository
import com.mobile.gro247.repos.ShoppingRepository
import com.mobile.gro247.repos.SmartListRepository
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository
import com.mobile.gro247.repos.unbox.VnOfferRepository
import com.mobile.gro247.room.NotificationDatabaseRepository
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import kotlinx.coroutines.launch
import performance.PerformanceManager

/**
 * View model of the unbox product list page. Its constructor takes the dependencies in the order
 * [UnboxProductListPageViewModelFactory] passes them; the page's work is spread over this class and
 * the extension functions and helper classes of this package.
 */
class UnboxProductListPageViewModel(
    val productRepository: ProductRepository,
    val smartListRepository: SmartListRepository,
    val cartRepository: CartRepository,
    val promotionRepository: PromotionRepository,
    val notificationRepository: NotificationRepository,
    val shoppingRepository: ShoppingRepository,
    val sharedPreferences: Preferences,
    searchProductRepository: SearchProductRepository,
    val analyticsManager: WebEngageUserManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val registrationRepository: RegistrationRepository,
    notificationDatabaseRepository: NotificationDatabaseRepository,
    val loginRepository: LoginRepository,
    val unBoxSearchRepository: UnBoxSearchRepository,
    val unboxAnalyticsManager: UnboxAnalyticsManager,
    val firebasePerformanceManager: PerformanceManager,
    val fosOutletLandingRepository: FOSOutletLandingRepository,
    val vnOfferRepository: VnOfferRepository,
    val unBoxAnalyticsRepository: UnBoxAnalyticsRepository
) : BaseHomeViewModel(
    searchProductRepository,
    sharedPreferences,
    cartRepository,
    promotionRepository,
    analyticsManager,
    firebaseAnalyticsManager,
    notificationDatabaseRepository,
    loginRepository,
    unBoxSearchRepository,
    unboxAnalyticsManager,
    firebasePerformanceManager,
    unBoxAnalyticsRepository
) {
    fun addConfigurableProductsToCart(quantity: Int, sku: String, parentSku: String) {
        viewModelScope.launch {
            // The inner launch is a child of the viewModelScope job, so it is cancelled with the
            // view model.
            launch {
                // Calls are skipped when there is no cart id; a null or blank id leaves the cart
                // untouched and reports nothing.
                if (!cartInfo.cartId.isNullOrBlank()) {
                    addConfigurableProductsToCart(
                        cartInfo.cartId!!,
                        quantity,
                        sku,
                        parentSku,
                    )

                }
            }
        }
    }

    fun addSimpleProductsToCart(quantity: Int, sku: String) {
        viewModelScope.launch {
            launch {
                if (!cartInfo.cartId.isNullOrBlank()) {
                    addSimpleProductToCart(cartInfo.cartId!!, quantity, sku)

                }
            }
        }
    }

    fun addSelectedProductsToCart(cartItems: List<CartItems>) {
        viewModelScope.launch {
            // Unlike the two methods above, a blank id is still sent here; only null ends the
            // launch.
            addSelectedProductsToCart(cartInfo.cartId ?: return@launch, cartItems)
        }
    }

    fun addSelectedShoppingListProductsToCart(listId: Int, cartItems: List<ShoppingData>) {
        viewModelScope.launch {
            // The shopping list items are added without checking for a cart id.
            addShoppingListItemsToCart(listId, cartItems)
        }
    }

    fun addSelectedSmartListProductsToShoppingList(shoppingItems: List<CartItems>) {
        viewModelScope.launch {
            addSmartListProductsToShoppingList(shoppingItems)
        }
    }

    private suspend fun productClickUnboxAnalyticsLambda(productID: String, event: HomeScreenEvent, tvPlpHeader: String?) {
        unboxAnalyticsManager.trackRecommendation(productID, event, tvPlpHeader.orEmpty())
    }

    // Removes the coupon from the cart being modified, or from the current cart otherwise
    private suspend fun removeCouponsLambda(couponCode: String?) {
        // When the matching cart id is null the function returns without removing anything; the
        // modify-cart id is never used as a fallback for the current cart or vice versa.
        if (isModifyCart()) removeCouponFromCart(
            cartSession.modifyCartId ?: return,
            couponCode
        )
        else removeCouponFromCart(
            cartSession.cartId ?: return,
            couponCode
        )
    }

    private suspend fun removeFromShoppingListAnalyticsFirebaseLambda() {
    }

    /**
     * Does nothing when cartSession.cartId is null, and always targets the current cart, even
     * while a cart is being modified.
     */
    private suspend fun removeItemFromCartLambda(cartItemId: String?) {
        cartSession.cartId?.let {
            performRemoveItemsFromCart(it, cartItemId)
        }
    }
}

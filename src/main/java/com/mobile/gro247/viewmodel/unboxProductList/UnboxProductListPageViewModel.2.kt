package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class UnboxProductListPageViewModel {
    private suspend fun productClickUnboxAnalyticsLambda(productID: String, event: HomeScreenEvent, tvPlpHeader: String?) {
        analyticsManager.trackHomeRecommendation(productID, event, tvPlpHeader)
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

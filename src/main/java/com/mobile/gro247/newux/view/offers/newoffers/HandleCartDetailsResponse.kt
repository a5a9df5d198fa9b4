package com.mobile.gro247.newux.view.offers.newoffers

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Stores the new cart details and updates the cart summary with their items.
 */
internal fun VietnamOfferActivity.handleCartDetailsResponse(response: CartDetailsResponse?) {
    showLoader(false)
    cartDetailsResponse = response
    // A null response or any missing level gives a null list, which still reaches the summary
    // update.
    val cartItems = response?.data?.customerCart?.items?.toList()
    updateCartSummary(cartItems)
}

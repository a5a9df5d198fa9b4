package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Same as observeCartDetailsFirst: saves the response, updates items, then reapplies any selected
 * coupon.
 */
private fun UnboxProductListPageActivity.observeCartDetailsSecond(response: CartDetailsResponse?) {
    cartResponse = response
    // Update the cart items using the saved response
    updateCartItems(cartResponse?.data?.customerCart?.items?.toList())

    // Apply the selected coupon, if any
    selectedCoupon?.let {
        viewModel.applyVnOffer(it.rule_id)
    }
}

package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Stores the response before updating items; a null response passes null items and the coupon is
 * still reapplied.
 */
private fun UnboxProductListPageActivity.observeCartDetailsFirst(response: CartDetailsResponse?) {
    cartResponse = response
    // Update the cart items using the saved response
    updateCartItems(cartResponse?.data?.customerCart?.items?.toList())

    // Apply the selected coupon, if any
    selectedCoupon?.let {
        viewModel.applyVnOffer(it.rule_id)
    }
}

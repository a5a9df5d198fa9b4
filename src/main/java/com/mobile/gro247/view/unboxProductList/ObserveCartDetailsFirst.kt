package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Stores the response before updating items; a null response passes null items and the coupon is
 * still reapplied.
 */
internal fun UnboxProductListPageActivity.observeCartDetailsFirst(response: CartDetailsResponse?) {
    cartDetailsResponse = response
    // Update the cart items using the saved response
    updateCartSummary(this, cartDetailsResponse?.data?.customerCart?.items?.toList())

    // Apply the selected coupon, if any
    couponPage?.let {
        viewModel.applyCouponToCart(it.coupon_code.orEmpty(), response?.data?.customerCart?.id.orEmpty(), "")
    }
}

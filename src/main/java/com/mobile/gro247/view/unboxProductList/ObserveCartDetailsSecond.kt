package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.CartDetailsResponse

/**
 * Same as observeCartDetailsFirst: saves the response, updates items, then reapplies any selected
 * coupon.
 */
internal fun UnboxProductListPageActivity.observeCartDetailsSecond(response: CartDetailsResponse?) {
    cartDetailsResponse = response
    // Update the cart items using the saved response
    updateCartSummary(this, cartDetailsResponse?.data?.customerCart?.items?.toList())

    // Apply the selected coupon, if any
    couponPage?.let {
        viewModel.applyCouponToCart(it.coupon_code.orEmpty(), response?.data?.customerCart?.id.orEmpty(), "")
    }
}

/*
 * After a coupon is removed, clears the stored coupon code, marks the cart for refresh, then
 * reloads cart and loyal customer data through the view model.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveCouponFromCart

internal class DisplayGroPointsHandler(private val newux: BaseCartViewFragmentNEWUX) {

    suspend operator fun invoke(cart: RemoveCouponFromCart) = with(newux) {
        preferences?.clearCartAppliedCouponCode()
        preferences.saveCart(true)
        preferences.saveToUpdateCartInfo(true)
        viewModel.getCartInformation()
        viewModel.getLoyalCustomer()
    }
}

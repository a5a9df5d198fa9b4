/*
 * After a coupon is removed, clears the stored coupon code and flags the cart for saving and
 * updating in preferences. It then reloads the cart information and summary through the view
 * model.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.RemoveCouponFromCart

class RemoveCouponHandler(
    private val fragment: BaseCartViewFragmentNEWUXPH
) {
    suspend operator fun invoke(cart: RemoveCouponFromCart) {
        fragment.preferences?.clearCartAppliedCouponCode()
        fragment.preferences.saveCart(true)
        fragment.preferences.saveToUpdateCartInfo(true)
        fragment.viewModel.getCartInformation()
        fragment.viewModel.refreshCartSummary()
    }
}

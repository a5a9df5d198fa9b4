/*
 * Stores a cart-details response, also puts it into pendingBundle under "cart_details" when that
 * bundle exists, then relaunches this activity with its own intent.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.CartDetailsResponse

fun VIDeliveryPaymentActivityNewUx.onCartDetailsResponse(it: CartDetailsResponse) {
    showProgress(false)
    cartDetailsResponse = it
    VIDeliveryPaymentActivityNewUx.pendingBundle?.putParcelable("cart_details", it)
    finish()
    startActivity(intent)
}

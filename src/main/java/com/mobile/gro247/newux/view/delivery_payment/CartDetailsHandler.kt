/*
 * Stores the fetched cart details, then finishes the activity and starts it again with its own
 * intent, so the screen is rebuilt.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.CartDetailsResponse

suspend fun DeliveryPaymentActivityNewUx.onCartDetailsResponse(response: CartDetailsResponse) {
    setProgressVisible(false)
    cartDetailsResponse = response
    finish()
    startActivity(intent)
}

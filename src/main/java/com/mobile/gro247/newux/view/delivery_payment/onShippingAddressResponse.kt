/*
 * Handles a shipping-address response the same way as the billing one: it hides progress, sets up
 * delivery dates, and prints any exception.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse

fun VIDeliveryPaymentActivityNewUx.onShippingAddressResponse(it: setShippingAddressesOnCartResponse) {
    showProgress(false)
    try {
        setupDeliveryDates()
    } catch (e: Exception) {
        print(e)
    }
}

package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse

suspend fun DeliveryPaymentActivityNewUx.onShippingAddressSet(response: setShippingAddressesOnCartResponse) {
    setProgressVisible(false)
    // A failure setting up delivery timings is printed and otherwise ignored.
    try {
        setupDeliveryTimings()
    } catch (e: Exception) {
        System.out.print(e)
    }
}

/*
 * Hides the progress indicator once the cart's billing address is set, then sets up delivery
 * timings; any exception from that step is printed rather than passed on.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse

suspend fun DeliveryPaymentActivityNewUx.onBillingAddressSet(response: SetBillingAddressOnCartResponse) {
    setProgressVisible(false)
    try {
        setupDeliveryTimings()
    } catch (e: Exception) {
        System.out.print(e)
    }
}

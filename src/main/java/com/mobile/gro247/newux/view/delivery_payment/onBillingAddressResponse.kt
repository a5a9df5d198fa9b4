/*
 * Handles a billing-address response by hiding progress and then setting up delivery dates,
 * printing and otherwise ignoring any exception that setup throws.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.order.SetBillingAddressOnCartResponse

fun VIDeliveryPaymentActivityNewUx.onBillingAddressResponse(it: SetBillingAddressOnCartResponse) {
    showProgress(false)
    try {
        setupDeliveryDates()
    } catch (e: Exception) {
        print(e)
    }
}

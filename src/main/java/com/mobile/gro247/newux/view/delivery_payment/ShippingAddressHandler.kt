package com.mobile.gro247.newux.view.delivery_payment

import android.util.Log
import com.mobile.gro247.model.cart.setShippingAddressesOnCartResponse
import kotlin.coroutines.cancellation.CancellationException

suspend fun DeliveryPaymentActivityNewUx.onShippingAddressSet(response: setShippingAddressesOnCartResponse) {
    setProgressVisible(false)
    // A failure setting up delivery timings is logged; cancellation is passed on.
    try {
        setupDeliveryTimings()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("DeliveryPayment", "Failed to set up delivery timings", e)
    }
}

/*
 * Starts a coroutine in the receiver scope that sends one checkout-started analytics event for
 * each non-null cart item.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.checkoutStartedAnalytics(model: CartDetailsResponse, newux: CartViewModelNEWUX
) {
    launch {
        trackCheckoutStarted(model, newux)
    }
}

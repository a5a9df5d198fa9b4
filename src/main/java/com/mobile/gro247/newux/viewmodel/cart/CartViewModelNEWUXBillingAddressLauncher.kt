/*
 * Starts the billing-address action in a new coroutine on the caller's scope, so the caller
 * returns without waiting for it to finish.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartViewModelNEWUXBillingAddressLauncher(
    private val viewModel: CartViewModelNEWUX,
    private val customerAddress: CustomerAddressData,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            CartViewModelNEWUXBillingAddressAction(viewModel, customerAddress).invoke()
        }
    }
}

/*
 * Runs setupDefaultShippingAddress in a new coroutine of the given scope and returns without
 * waiting for the cart update.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.launchDefaultShippingSetup(scope: CoroutineScope, customerAddressData: CustomerAddressData) {
    scope.launch { setupDefaultShippingAddress(customerAddressData) }
}

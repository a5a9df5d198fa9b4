/*
 * Runs setupFirstShippingAddress in a new coroutine of the given scope; this function returns
 * before the address is applied.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.launchFirstShippingSetup(scope: CoroutineScope, customerAddress: CustomerAddressData) {
    scope.launch { setupFirstShippingAddress(customerAddress) }
}

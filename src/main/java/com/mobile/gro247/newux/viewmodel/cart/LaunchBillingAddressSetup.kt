/*
 * Launches setupBillingAddress in a new coroutine of the given scope and returns without waiting
 * for it to finish.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.order.CustomerAddressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CartViewModelNEWUX.launchBillingAddressSetup(scope: CoroutineScope, customerAddressData: CustomerAddressData) {
    scope.launch { setupBillingAddress(customerAddressData) }
}

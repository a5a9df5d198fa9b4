/*
 * Runs loyalCustomerBlock in a coroutine launched on the caller-supplied scope, without waiting.
 */
package com.mobile.gro247.newux.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun DashboardViewModel.loadLoyalCustomer(viewModelScope: CoroutineScope) {
    viewModelScope.launch {
        loyalCustomerBlock()
    }
}

/*
 * Launches the order, reorder and cancellation-reason loads as three sibling coroutines in the
 * caller's scope, so they run concurrently in no fixed order.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.fetchOrderDetails(model: OrderDetailsViewModel, incrementId: String) {
    launch {
        model.getOrderDetails(incrementId)
    }
    launch {
        model.getReOrderDetails(incrementId)
    }
    launch {
        model.getOrderCancelationsReason()
    }
}

/*
 * Refills cancelReasons from the first cancellation-reasons entry of a loaded response.
 */
package com.mobile.gro247.view.deliverycart

import com.mobile.gro247.model.order.OrderCancellationReasonsResponse

internal suspend fun OrderDetailsActivity.onCancellationReasonsLoaded(result: OrderCancellationReasonsResponse) {
    // Cleared first, so a null or empty response leaves no stale reasons.
    cancelReasons.clear()
    if (!result.data.orderCancellationReasons.isNullOrEmpty()) {
        cancelReasons.addAll(result.data.orderCancellationReasons[0].reasons)
    }
}

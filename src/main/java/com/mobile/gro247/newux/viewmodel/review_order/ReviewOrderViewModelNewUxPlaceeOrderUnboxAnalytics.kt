package com.mobile.gro247.newux.viewmodel.review_order

import com.mobile.gro247.model.cart.CartItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ReviewOrderViewModelNewUx.placeeOrderUnboxAnalytics(
    arrayList: Array<CartItems?>, scope: CoroutineScope
) {
    // Reporting runs in the caller's scope, so cancelling that scope stops any lines not yet sent.
    scope.launch {
        // Each cart line is reported from a child coroutine of this scope
        launch {
            // Null entries are still reported, with an empty product id and zero totals and
            // quantity.
            arrayList.forEach { items ->
                unboxAnalyticsManager.placedOrderUnboxAnalytics(items?.product?.id ?: "",
                    items?.prices?.row_total_including_tax?.value ?: 0.0,
                    items?.quantity ?: 0.0
                )
            }
        }
    }
}

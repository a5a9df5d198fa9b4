package com.mobile.gro247.newux.viewmodel.review_order

import com.mobile.gro247.analytics.unbox.CartEventCallback
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager
import events.OrderEvent

/**
 * Reports one line of a placed order to the search analytics, in the same way the manager reports
 * cart lines: a fresh tracker, the visitor's uid and visit type, the quantity truncated to an Int.
 */
fun UnboxAnalyticsManager.placedOrderUnboxAnalytics(productId: String, price: Double, quantity: Double) {
    val tracker = buildTracker()
    val visitInfo = tracker.getUserId()
    val orderEvent = OrderEvent(
        uid = "$uidPrefix${visitInfo.id}",
        visitType = visitInfo.visitType.orEmpty(),
        productId = productId,
        qty = quantity.toInt(),
        price = price
    )
    tracker.track(orderEvent, CartEventCallback())
}

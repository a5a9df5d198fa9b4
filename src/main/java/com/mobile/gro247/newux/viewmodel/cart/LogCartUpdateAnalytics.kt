/*
 * Reports a cart change twice: a custom event built from the item's requisition map, and a
 * Firebase update_cart event carrying the item and its position.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.requisitionItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

fun CartViewModelNEWUX.logCartUpdateAnalytics(
    model: Items,
    position: Int
) {
    analyticsManager.trackEvent("Cart Updated Ex", requisitionItemAnalyticsMap(model))
    firebaseAnalyticsManager.logEvent(
        "update_cart", AnalyticsBundles.buildProductDetailBundle(
            model, position
        )
    )
}

/*
 * Reports one cart update to two services: groAnalyticsService gets Cart Updated Ex with a
 * requisition map of the item, then analyticsService logs update_cart with the item and position.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.requisitionItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal fun HomeScreenViewModel.`updateCartAnalytics$1`(item: Items, position: Int) {
    groAnalyticsService.trackEvent(
        "Cart Updated Ex",
        requisitionItemAnalyticsMap(item)
    )
    analyticsService.logEvent(
        "update_cart",
        AnalyticsBundles.updateCartBundle(item, position)
    )
}

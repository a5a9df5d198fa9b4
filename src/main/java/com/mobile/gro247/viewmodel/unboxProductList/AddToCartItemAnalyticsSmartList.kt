/*
 * Records a product item added to the cart in two channels: a tracked event mapped from the item
 * alone, then a Firebase event whose bundle also carries the selected quantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.cartItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal fun addToCartAnalytics(
    model: UnboxSmartListPageViewModel,
    items: Items,
    selectedQty: Int
) {
    model.analytics.trackEvent(
        "Added to Cart Ex",
        cartItemAnalyticsMap(items)
    )
    model.firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildItemAddToCartBundle(items, selectedQty)
    )
}

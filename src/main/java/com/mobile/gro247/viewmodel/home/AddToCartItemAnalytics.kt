/*
 * Records one add-to-cart action on an Items model in two analytics backends, analyticsManager
 * first, then firebaseAnalyticsManager.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.cartItemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

/**
 * Item-based add to cart: [cartItemAnalyticsMap] + [AnalyticsBundles.buildItemAddToCartBundle].
 */
fun HomeScreenViewModel.addToCartAnalytics(
    model: Items,
    selected_qty: Int,
) {
    analyticsManager.trackEvent(
        "Added to Cart Ex",
        cartItemAnalyticsMap(model),
    )
    // Only this Firebase bundle receives selected_qty; the earlier map is built from the model
    // alone.
    firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildItemAddToCartBundle(model, selected_qty),
    )
}

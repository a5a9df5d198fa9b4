/*
 * Records an add-to-cart action on a Recommendations model in two analytics backends,
 * analyticsManager first, then firebaseAnalyticsManager, as the Items overload does.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.recommendationCartAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

fun HomeScreenViewModel.addToCartAnalytics(
    model: Recommendations,
    selected_qty: Int,
) {
    analyticsManager.trackEvent(
        "Added to Cart Ex",
        recommendationCartAnalyticsMap(model),
    )
    // selected_qty reaches only this bundle.
    firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildRecommendationAddToCartBundle(model, selected_qty),
    )
}

/*
 * Reports one recommendation added to the wishlist to the two analytics sinks held by the view
 * model, each under its own event name.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.recommendationAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal fun trackRecommendationWishlistEvent(
    viewModel : UnboxSmartListPageViewModel,
    model: Recommendations,
    category: String,
    position: Int
) {
    viewModel.firebaseAnalyticsManager.logEvent(
        "add_to_wishlist",
        AnalyticsBundles.buildRecommendationEventBundle(model, category, position)
    )
    // This payload is built from model and category only, so position reaches only the Firebase
    // event.
    viewModel.analytics.trackEvent(
        "Added to Wishlist",
        recommendationAnalyticsMap(model, category)
    )
}

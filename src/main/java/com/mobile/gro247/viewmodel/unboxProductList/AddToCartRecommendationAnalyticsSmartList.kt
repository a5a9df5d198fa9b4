/*
 * Records a recommendation added to the cart in both channels: a tracked event mapped from the
 * recommendation alone, then a Firebase event bundling it with the selected quantity, chosen over
 * the other overloads by argument type.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.recommendationCartAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal fun addToCartAnalytics(
    model: UnboxSmartListPageViewModel,
    recommendations: Recommendations,
    selectedQty: Int
) {
    model.analytics.trackEvent(
        "Added to Cart Ex",
        recommendationCartAnalyticsMap(recommendations)
    )
    model.firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildRecommendationAddToCartBundle(recommendations, selectedQty)
    )
}

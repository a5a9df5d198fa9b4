/*
 * Reports adding a recommendation to the cart twice over: analyticsManager gets "Added to Cart Ex"
 * from the recommendation map, which is built without a quantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.recommendationCartAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal fun UnboxAlternatePageViewModel.addToCartRecommendationAnalytics(
        cartItem: Recommendations,
        selectedQty: Int
    ) {
        analyticsManager.trackEvent("Added to Cart Ex",
            recommendationCartAnalyticsMap(model = cartItem),
        )
        // Only this Firebase bundle carries selectedQty.
        firebaseAnalyticsManager.logEvent(
            "add_to_cart",
            AnalyticsBundles.buildRecommendationAddToCartBundle(model = cartItem, quantity = selectedQty)
        )
    }

package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.recommendationCartAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal fun UnboxAlternatePageViewModel.addToCartRecommendationAnalytics(
        cartItem: Recommendations,
        selectedQty: Int
    ) {
        // Same pair of events as for catalogue items, but the map and bundle are built from the
        // recommendation model.
        analyticsManager.e( "Added to Cart Ex",
            recommendationCartAnalyticsMap(cartItem = cartItem),
        )
        firebaseAnalyticsManager.logEvent(
            "add_to_cart",
            AnalyticsBundles.buildRecommendationAddToCartBundle(cartItem = cartItem, selectedQty = selectedQty)
        )
    }

/*
 * Tracks an "Added to Wishlist" event for a recommended item on the general analytics manager,
 * with a map from the recommendation and category.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.recommendationAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal class AddToWishlistRecommendationMapEvent(
    private val viewModel: UnboxAlternatePageViewModel,
    private val recommendations: Recommendations,
    private val category: String,
) {
    operator fun invoke() {
        // The list position is not part of this map.
        viewModel.analyticsManager.trackEvent(
            "Added to Wishlist",
            recommendationAnalyticsMap(recommendations, category),
        )
    }
}

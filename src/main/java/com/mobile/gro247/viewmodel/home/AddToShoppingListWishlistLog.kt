/*
 * Tracks an "Added to Wishlist" event, with properties built from the recommendation and its
 * category.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.recommendationAnalyticsMap
import com.mobile.gro247.model.unbox.items.Recommendations

internal class AddToShoppingListWishlistLog(
    private val model: HomeScreenViewModel,
    private val recommendations: Recommendations,
    private val category: String,
) {
    suspend fun invoke() {
        // Unlike the Firebase event, this event carries no list position.
        model.analyticsManager
            .trackEvent("Added to Wishlist", recommendationAnalyticsMap(recommendations, category))
    }
}

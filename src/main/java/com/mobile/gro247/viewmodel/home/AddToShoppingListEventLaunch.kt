/*
 * Logs an "add_to_wishlist" event through the model's Firebase analytics manager, with a bundle
 * built from the recommendation, its category and its list position.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.items.Recommendations

internal class AddToShoppingListEventLaunch(
    private val model: HomeScreenViewModel,
    private val recommendations: Recommendations,
    private val category: String,
    private val position: Int,
) {
    suspend fun invoke() {
        // The position goes into the bundle only on this path.
        model.firebaseAnalyticsManager.logEvent(
            "add_to_wishlist",
            AnalyticsBundles.buildRecommendationEventBundle(recommendations, category, position),
        )
    }
}

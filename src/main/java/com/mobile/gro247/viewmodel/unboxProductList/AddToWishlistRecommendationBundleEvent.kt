/*
 * Logs an add_to_wishlist event to Firebase analytics for a recommended item, pairing with the
 * product bundle event in this package.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.items.Recommendations

internal class AddToWishlistRecommendationBundleEvent(
    private val viewModel: UnboxAlternatePageViewModel,
    private val recommendations: Recommendations,
    private val category: String,
    private val position: Int,
) {
    operator fun invoke() {
        // The recommendation bundle builder receives the category and position as well.
        viewModel.firebaseAnalyticsManager.logEvent(
            "add_to_wishlist",
            AnalyticsBundles.buildRecommendationEventBundle(recommendations, category, position),
        )
    }
}

/*
 * Logs a view_item_list analytics event for a list of recommendations, tagged with the
 * recommendation type that matches the home-screen widget showing them.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.belvaren.sdk.internal.enums.RecommendationType

fun UnboxAlternatePageViewModel.logOutOfStockRecommendations(
    widget: HomeScreenEvent,
    model: List<Recommendations>
) {
    // Maps each known widget to its recommendation type string, so ALTERNATE_PRODUCTS gives
    // ViewerAlsoViewed's string, and any other widget falls back to None.
    val recType = when (widget) {
        HomeScreenEvent.RECOMMENDED -> {
            RecommendationType.RecommendedForYou.toString()
        }
        HomeScreenEvent.BESTSELLER -> {
            RecommendationType.HomePageTopSeller.toString()
                }
        HomeScreenEvent.YOU_MAY_ALSO_LIKE -> RecommendationType.MoreLikeThis.toString()
        HomeScreenEvent.ALTERNATE_PRODUCTS -> RecommendationType.ViewerAlsoViewed.toString()
        else -> RecommendationType.None.toString()
    }
    firebaseAnalyticsManager.logEvent(
        "view_item_list",
        AnalyticsBundles.buildRecommendationListBundle(model, recType)
    )
}

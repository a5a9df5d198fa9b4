/*
 * Logs a view_item_list analytics event for a list of product Items, naming the list after the
 * home-screen widget that showed it, with the bundle built by buildItemListBundle.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.belvaren.sdk.internal.enums.RecommendationType

class ProductNowAvailableOutOfStockLogger(
    private val widget: HomeScreenEvent,
    private val viewModel: UnboxSmartListPageViewModel,
    private val items: List<Items>
) {
    fun log() {
        // Only the buy-again, now-available and favourite widgets get a PLP name; any other widget
        // falls back to the None recommendation type's string form.
        val listName = when (widget) {
            HomeScreenEvent.RECENTLY_PURCHASED -> "PLP|Buy Again"
            HomeScreenEvent.AVAILABLENOW -> "PLP|Now Available"
            HomeScreenEvent.FAVOURITE -> "PLP| FAVOURITE"
            else -> RecommendationType.None.toString()
        }
        viewModel.firebaseAnalyticsManager.logEvent(
            "view_item_list",
            AnalyticsBundles.buildItemListBundle(items, listName)
        )
    }
}

/*
 * Logs a view_item_list analytics event for smart-list recommendations on the calling thread, with
 * a list name picked from the widget and the bundle built by buildBelvarenListBundle.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.belvaren.sdk.internal.enums.RecommendationType

class ProductOutOfStockSmartlistLogger(
    private val widget: HomeScreenEvent,
    private val viewModel: UnboxSmartListPageViewModel,
    private val items: List<Recommendations>
) {
    fun log() {
        // The four recommendation widgets map to the same PLP names used by
        // ProductOutOfStockLauncher; every other widget is logged under the None recommendation
        // type's string.
        val listName = when (widget) {
            HomeScreenEvent.RECOMMENDED -> "PLP|Recommended"
            HomeScreenEvent.BESTSELLER -> "PLP|Best seller"
            HomeScreenEvent.YOU_MAY_ALSO_LIKE -> "PLP|May also like"
            HomeScreenEvent.ALTERNATE_PRODUCTS -> "PLP|Alternate products"
            else -> RecommendationType.None.toString()
        }
        viewModel.firebaseAnalyticsManager.logEvent(
            "view_item_list",
            AnalyticsBundles.buildBelvarenListBundle(items, listName)
        )

    }
}

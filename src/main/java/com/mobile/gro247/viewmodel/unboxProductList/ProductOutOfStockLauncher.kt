/*
 * Logs the view_item_list analytics event for recommendation items inside a coroutine launched in
 * the caller's scope, so start returns before the event is sent. A list name is chosen from the
 * widget, and the bundle comes from buildRecommendationListBundle.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.belvaren.sdk.internal.enums.RecommendationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Same event as the smartlist logger, but for belvaren Recommendations and logged from a coroutine.
 */
class ProductOutOfStockLauncher(
    private val widget: HomeScreenEvent,
    private val viewModel: UnboxSmartListPageViewModel,
    private val items: List<Recommendations>
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            // Recommended, bestseller, may-also-like and alternate-products widgets get fixed PLP
            // names; for example BESTSELLER gives "PLP|Best seller", while any other widget is
            // logged under the None recommendation type's string.
            val listName = when (widget) {
                HomeScreenEvent.RECOMMENDED -> "PLP|Recommended"
                HomeScreenEvent.BESTSELLER -> "PLP|Best seller"
                HomeScreenEvent.YOU_MAY_ALSO_LIKE -> "PLP|May also like"
                HomeScreenEvent.ALTERNATE_PRODUCTS -> "PLP|Alternate products"
                else -> RecommendationType.None.toString()
            }
            viewModel.firebaseAnalyticsManager.logEvent(
                "view_item_list",
                AnalyticsBundles.buildRecommendationListBundle(items, listName)
            )
        }
    }
}

/*
 * Reports an Items product added to a wishlist. One sink receives a bundle that includes the list
 * position, and the other receives a map without it.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.itemAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the add-to-wishlist event for a product item, each analytics
 * service in its own coroutine.
 */
internal fun CoroutineScope.trackAddToShoppingListEvent(
    viewModel: UnboxSmartListPageViewModel,
    model: Items,
    category: String,
    position: Int
) {
    // Each sink gets its own launched coroutine, so neither log call waits for the other to
    // finish.
    launch {
        viewModel.firebaseAnalyticsManager.logEvent(
            "add_to_wishlist",
            AnalyticsBundles.buildItemEventBundle(model, category, position)
        )
    }
    launch {
        // Only this map leaves out position.
        viewModel.analytics.trackEvent("Added to Wishlist", itemAnalyticsMap(model, category))
    }
}

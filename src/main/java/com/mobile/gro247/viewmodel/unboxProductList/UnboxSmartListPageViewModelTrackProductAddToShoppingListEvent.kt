/*
 * Overload for Unbox Products, picked by the type of model. Unlike the Items version, both sink
 * calls share one coroutine and run one after the other.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.analytics.productAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the add-to-wishlist event for an Unbox product to both
 * analytics services.
 */
internal fun CoroutineScope.trackAddToShoppingListEvent(
    viewModel: UnboxSmartListPageViewModel,
    model: Products,
    category: String,
    position: Int
) {
    launch {
        viewModel.firebaseAnalyticsManager.logEvent(
            "add_to_wishlist",
            AnalyticsBundles.buildProductEventBundle(model, category, position)
        )
        // Runs only after the Firebase logEvent call returns, and is skipped if that call throws.
        viewModel.analytics.trackEvent("Added to Wishlist", productAnalyticsMap(model, category))
    }
}

/*
 * Tracks Added to Wishlist for one item of a product, picked by index, sending its category name
 * and id through the view model's analyticsManager.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.itemCategoryAnalyticsMap
import com.mobile.gro247.model.products.product.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reports the wishlist addition in a child coroutine of this scope.
internal suspend fun CoroutineScope.`wishlistAddedAnalytics$1`(product: Products, itemIndex: Int, viewModel: HomeScreenViewModel, categoryName: String, categoryId: String) {
    // launch returns at once, so the caller does not wait for tracking to finish.
    launch {
        // An itemIndex outside product.items throws inside the launched coroutine, not in the
        // caller.
        val item = product.items[itemIndex]
        viewModel.analyticsManager.trackEvent(
            "Added to Wishlist",
            itemCategoryAnalyticsMap(item, categoryName, categoryId)
        )
    }
}

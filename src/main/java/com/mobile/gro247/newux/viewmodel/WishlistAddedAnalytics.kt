/*
 * Logs an "Added to Wishlist" analytics event for a product, with the category id and name added
 * through itemCategoryAnalyticsMap.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.analytics.itemCategoryAnalyticsMap
import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.launch

/**
 *  Analytics data collection for wishlist
 */

fun DashboardViewModel.wishlistAddedAnalytics(
    items: Items?,
    categoryID: String,
    categoryName: String
) {
    viewModelScope.launch {
        launch {
            // A null item still launches the coroutine but sends no event.
            if (items != null) {
                analytics.trackEvent("Added to Wishlist", itemCategoryAnalyticsMap(items, categoryName, categoryID))
            }
        }
    }
}

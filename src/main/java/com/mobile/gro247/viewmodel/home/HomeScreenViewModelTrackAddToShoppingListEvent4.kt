/*
 * Sends Added to Wishlist through analyticsManager with a map of the item and category name,
 * without any list position.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.itemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal fun HomeScreenViewModel.`trackAddToShoppingListEvent$4`(item: Items, categoryName: String) {
    analyticsManager.trackEvent("Added to Wishlist",
        itemAnalyticsMap(item, categoryName)
    )
}

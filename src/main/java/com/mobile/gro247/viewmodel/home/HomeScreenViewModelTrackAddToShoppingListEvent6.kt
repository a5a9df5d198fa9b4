/*
 * Sends Added to Wishlist through analyticsManager for an unbox-model Products entry, with a map
 * of the product and category name.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.productAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products

internal fun HomeScreenViewModel.`trackAddToShoppingListEvent$6`(product: Products, categoryName: String) {
    analyticsManager.trackEvent("Added to Wishlist",
        productAnalyticsMap(product, categoryName)
    )
}

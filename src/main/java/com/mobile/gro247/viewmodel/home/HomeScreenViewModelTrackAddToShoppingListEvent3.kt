/*
 * Logs an add_to_wishlist event through analyticsService, with a bundle built from the Items
 * entry, its category name and list position.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.products.product.Items

internal fun HomeScreenViewModel.`trackAddToShoppingListEvent$3`(item: Items, categoryName: String, position: Int) {
    analyticsService.logEvent(
        "add_to_wishlist",
        AnalyticsBundles.itemWishlistBundle(item, categoryName, position)
    )
}

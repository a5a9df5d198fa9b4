/*
 * Logs add_to_wishlist through analyticsService for an unbox-model Products entry, using a bundle
 * of the product, category name and list position.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

internal fun HomeScreenViewModel.`trackAddToShoppingListEvent$5`(product: Products, categoryName: String, position: Int) {
    analyticsService.logEvent(
        "add_to_wishlist",
        AnalyticsBundles.productWishlistBundle(product, categoryName, position)
    )
}

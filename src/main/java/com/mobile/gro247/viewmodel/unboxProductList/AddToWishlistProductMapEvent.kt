/*
 * Tracks an "Added to Wishlist" event on the view model's general analytics manager, using a map
 * built from the product and category.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.productAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products

internal class AddToWishlistProductMapEvent(
    private val viewModel: UnboxAlternatePageViewModel,
    private val products: Products,
    private val category: String,
) {
    operator fun invoke() {
        // No list position is sent here, unlike the bundle event.
        viewModel.analyticsManager.trackEvent(
            "Added to Wishlist",
            productAnalyticsMap(products, category),
        )
    }
}

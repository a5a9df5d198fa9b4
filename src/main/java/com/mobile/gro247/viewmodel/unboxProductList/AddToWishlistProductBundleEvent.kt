/*
 * Sends one add_to_wishlist event to Firebase analytics each time it is invoked, describing a
 * product at a given list position.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

internal class AddToWishlistProductBundleEvent(
    private val viewModel: UnboxAlternatePageViewModel,
    private val products: Products,
    private val category: String,
    private val position: Int,
) {
    operator fun invoke() {
        // The bundle carries the category and position along with the product.
        viewModel.firebaseAnalyticsManager.logEvent(
            "add_to_wishlist",
            AnalyticsBundles.buildProductEventBundle(products, category, position),
        )
    }
}

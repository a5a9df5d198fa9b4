/*
 * Sends an add_to_cart event to Firebase Analytics, with a bundle that AnalyticsBundles builds
 * from the product and the selected quantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

internal suspend fun UnboxProductListPageViewModel.logAddToCartEvent(products: Products, selectedQty: Int) {
    firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildProductAddToCartBundle(products, selectedQty)
    )
}

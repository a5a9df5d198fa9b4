/*
 * Logs only the Firebase add-to-cart event for a product, with no tracked-event call; its bundle
 * combines the product with the selected quantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.unbox.model.Products

internal fun addToCartAnalytics(
    model: UnboxSmartListPageViewModel,
    products: Products,
    selectedQty: Int
) {
    model.firebaseAnalyticsManager.logEvent(
        "add_to_cart",
        AnalyticsBundles.buildProductAddToCartBundle(products, selectedQty)
    )
}

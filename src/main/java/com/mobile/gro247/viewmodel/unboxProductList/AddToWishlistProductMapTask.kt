/*
 * Sends the same "Added to Wishlist" event name as the Items version, but with a map built from a
 * Products entry.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.productAnalyticsMap
import com.mobile.gro247.model.unbox.model.Products

fun UnboxProductListPageViewModel.addToWishlistProductMapTask(model: Products, category: String) {
    analyticsManager.trackEvent("Added to Wishlist", productAnalyticsMap(model, category))
}

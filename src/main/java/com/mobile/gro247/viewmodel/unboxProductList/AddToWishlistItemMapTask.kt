/*
 * Sends an "Added to Wishlist" event for an Items entry to the general analyticsManager, without
 * any list position.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.analytics.itemAnalyticsMap
import com.mobile.gro247.model.products.product.Items

fun UnboxProductListPageViewModel.addToWishlistItemMapTask(model: Items, category: String) {
    analyticsManager.trackEvent("Added to Wishlist", itemAnalyticsMap(model, category))
}

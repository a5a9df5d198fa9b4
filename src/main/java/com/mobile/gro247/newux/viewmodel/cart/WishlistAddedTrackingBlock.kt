/*
 * Reports an "Added to Wishlist" analytics event with item and category details.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.analytics.itemCategoryAnalyticsMap
import com.mobile.gro247.model.products.product.Items

internal fun CartViewModelNEWUX.trackWishlistAddedBlock(
    items: Items?,
    categoryName: String?,
    categoryID: String?,
) {
    // Null items send no event, and null category fields are passed as empty strings.
    if (items != null) {
        analyticsManager.trackEvent(
            "Added to Wishlist",
            itemCategoryAnalyticsMap(items, categoryName.orEmpty(), categoryID.orEmpty()),
        )
    }
}

/*
 * Runs the wishlist-added analytics tracking asynchronously on a scope the caller supplies.
 */
package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.launch

internal fun CartViewModelNEWUX.launchWishlistAddedTracking(
    scope: kotlinx.coroutines.CoroutineScope,
    items: Items?,
    categoryName: String?,
    categoryID: String?,
) {
    // Returns at once; the tracking runs when the scope dispatches the coroutine.
    scope.launch {
        trackWishlistAddedBlock(items, categoryName, categoryID)
    }
}

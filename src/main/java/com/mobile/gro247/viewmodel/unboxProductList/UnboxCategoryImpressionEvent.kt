/*
 * Sends one category impression event with every product's uniqueId plus pid.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.model.Products

suspend fun UnboxProductListPageViewModel.unBoxCategoryImpressionEvent(
    products: List<Products>,
    pid :String
) {
    // Cleared first so ids from earlier calls don't leak into this event.
    productIds.clear()
    for (item in products) {
        productIds.add(item?.uniqueId)
    }
    analyticsManager.sendCategoryImpressionEvent(
        (productIds).toTypedArray(),pid
    )
}

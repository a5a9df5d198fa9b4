/*
 * Reports a product add to unbox, passing the given id and quantity unchanged.
 */
package com.mobile.gro247.newux.viewmodel.product_card

suspend fun ProductCardViewModelNEWUX.unBoxAddNewSimpleProductEvent(id: String, quantity: Double) {
    unboxAnalyticsManager.trackProductAdd(productUid = id, quantity = quantity)
}

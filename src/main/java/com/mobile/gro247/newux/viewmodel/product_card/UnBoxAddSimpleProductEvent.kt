/*
 * Reports adding a cart item to unbox, taking its id and converting its quantity to a Double.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.model.cart.AddTOCartItems

suspend fun ProductCardViewModelNEWUX.unBoxAddSimpleProductEvent(item: AddTOCartItems) {
    unboxAnalyticsManager.trackProductAdd(productUid = item.id, quantity = item.quantity.toDouble())
}

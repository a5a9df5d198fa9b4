/*
 * Reports a quantity change to unbox through the product-add call, sending the numeric item id as
 * text and the new quantity.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.model.cart.Items

suspend fun ProductCardViewModelNEWUX.unBoxUpdateQuantityProductEvent(itemId: Int, updateItems: Items) {
    unboxAnalyticsManager.trackProductAdd(productUid = itemId.toString(), quantity = updateItems.quantity.toDouble())
}

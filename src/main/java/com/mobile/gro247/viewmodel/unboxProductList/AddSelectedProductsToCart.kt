/*
 * Adds smart-list items to the cart under the stored cart id; when no id is stored, nothing is
 * sent.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.CartItems

internal suspend fun addSelectedProductsToCart(
    model: UnboxSmartListPageViewModel,
    cartItems: List<CartItems>
) {
    model.preferences.getCartId()?.let { cartId -> model.addSmartListItemsToCart(cartId, cartItems) }
}

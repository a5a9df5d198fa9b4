/*
 * Adds the given smart-list items to the saved cart, and skips the call when no cart id is stored.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.CartItems

suspend fun UnboxAlternatePageViewModel.addSelectedProductsToCartBlock(cartItems: MutableList<CartItems>) {
    sharedPreferences.getCartId()?.let { addSmartListItemsToCart(it, cartItems) }

}

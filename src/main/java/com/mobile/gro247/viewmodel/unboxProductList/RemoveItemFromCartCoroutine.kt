/*
 * Removes a cart item only when a cart id is stored; otherwise it does nothing.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun UnboxAlternatePageViewModel.removeItemFromCartCoroutine(cartItemId: String) {
    sharedPreferences.getCartId()?.let {
        performRemoveItemsFromCart(it, cartItemId)
    }
}

/*
 * Updates a cart item's quantity when a cart id exists; otherwise it silently does nothing.
 */
package com.mobile.gro247.viewmodel.unboxProductList

suspend fun UnboxProductListPageViewModel.updateCartItems(cartItemId: String, quantity: Int) {
    cartHelper.getCartId()?.let {
        performCartUpdate(it, cartItemId, quantity)
    }
}

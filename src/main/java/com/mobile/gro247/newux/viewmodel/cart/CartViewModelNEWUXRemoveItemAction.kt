/*
 * Removes one cart item. It uses the modify-cart id when the view model reports one, and otherwise
 * the regular cart id.
 */
package com.mobile.gro247.newux.viewmodel.cart

internal class CartViewModelNEWUXRemoveItemAction(
    private val viewModel: CartViewModelNEWUX,
    private val cartItemId: String,
) {
    suspend operator fun invoke() {
        if (viewModel.hasModifyCartId()) {
            // If the stored id is missing, here or below, the call ends without removing anything.
            val modifyCartId = viewModel.sharedPreferences.getModifyCartId() ?: return
            viewModel.performRemoveItemsFromCart(modifyCartId, cartItemId)
            return
        }
        val cartId = viewModel.sharedPreferences.getCartId() ?: return
        viewModel.performRemoveItemsFromCart(cartId, cartItemId)
    }
}

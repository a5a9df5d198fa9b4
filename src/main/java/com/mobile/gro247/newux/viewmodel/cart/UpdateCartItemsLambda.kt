package com.mobile.gro247.newux.viewmodel.cart

/**
 * Updates the quantity of a cart item, using the modify-cart id when one is in use
 * and the regular cart id otherwise. Does nothing when the chosen id is missing.
 */
class UpdateCartItemsLambda(
    private val viewModel: CartViewModelNEWUX,
    private val cartItemId: String,
    private val quantity: Int
) {
    suspend fun execute() {
        // The modify-cart id takes priority whenever one is present; the regular cart id is only
        // used otherwise.
        if (viewModel.hasModifyCartId()) {
            // A null id returns before any update is made, with no fallback to the other id.
            viewModel.performUpdateCart(
                viewModel.preferences.getModifyCartId() ?: return,
                cartItemId,
                quantity
            )
        } else {
            viewModel.performUpdateCart(
                viewModel.preferences.getCartId() ?: return,
                cartItemId,
                quantity
            )
        }
    }
}

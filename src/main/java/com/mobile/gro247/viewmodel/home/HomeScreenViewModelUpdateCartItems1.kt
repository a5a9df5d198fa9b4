/*
 * Passes a cart item's new quantity to performUpdateCart for the stored cart.
 */
package com.mobile.gro247.viewmodel.home

internal suspend fun HomeScreenViewModel.`updateCartItems$1`(cartItemId: String, quantity: Int) {
    // A null cart id skips the update without error.
    configurationRepo.getCartId()?.let { cartId ->
        performUpdateCart(cartId, cartItemId, quantity)
    }
}

/*
 * Sets a cart line's quantity using the cart id stored in preferences.
 */
package com.mobile.gro247.newux.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DashboardViewModel.updateCartItems(cartItemId: String, quantity: Int) {
    viewModelScope.launch {
        // Without a stored cart id, nothing is updated.
        val cartId = preferences.getCartId() ?: return@launch
        updateCartItemQuantity(cartId, cartItemId, quantity)
    }
}

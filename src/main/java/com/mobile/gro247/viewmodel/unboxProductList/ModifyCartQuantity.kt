/*
 * Launches a coroutine that changes a cart item's quantity through modifyQuantity, and does
 * nothing when customerDetails has no cartId.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun UnboxProductListPageViewModel.modifyCartQuantity(cartItemId: String, quantity: Int) {
    viewModelScope.launch {
        val cartId = customerDetails.cartId ?: return@launch
        modifyQuantity(cartId, cartItemId, quantity)
    }
}

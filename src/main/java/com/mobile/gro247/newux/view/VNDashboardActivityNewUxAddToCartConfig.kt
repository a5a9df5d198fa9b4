/*
 * Does the same cart refresh for a configurable-product add-to-cart response, with no toast. A
 * non-empty items list triggers a reload of the cart details, and the number of item entries goes
 * to the badge and to preferences.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.AddToCartConfigResponse

private suspend fun VNDashboardActivityNewUx.handleAddToCartConfigResponse(response: AddToCartConfigResponse) {
    if (response.data.updateCartItems != null) {
        val items = response.data.updateCartItems.cart.items
        if (items.isNotEmpty()) {
            if (!cartItemName.isNullOrBlank()) {
            }
            viewModel.getCartDetails()
            if (response.data != null && response.data.updateCartItems != null
                && response.data.updateCartItems.cart != null
                && response.data.updateCartItems.cart.items != null
            ) {
                val itemsQty = response.data.updateCartItems.cart.items?.toList()
                // The count is the number of entries in items; for example, two entries save "2".
                updateCartCount(itemsQty?.size.toString())
                preferences.saveCartItemsCount(itemsQty?.size.toString())
            }
        }
    }
}

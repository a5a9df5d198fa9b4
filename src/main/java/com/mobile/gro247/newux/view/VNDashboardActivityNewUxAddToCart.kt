/*
 * Handles a successful add-to-cart response when the returned cart holds items. It shows a toast
 * only if a product name was recorded. It then reloads the cart details and stores the item count
 * for the badge and in preferences.
 */
package com.mobile.gro247.newux.view

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun VNDashboardActivityNewUx.handleAddToCartResponse(response: AddToCartResponse) {
    if (response.data.updateCartItems != null) {
        val items = response.data.updateCartItems.cart.items
        if (items.isNotEmpty()) {
            if (!cartItemName.isNullOrBlank()) {
                // The toast and this list are set only when a product name was recorded before the
                // request.
                addToCartItems = ArrayList(items.asList())
                val successMessage = when {
                    response.data.updateCartItems != null -> {
                        "$cartItemName ${getString(R.string.added_items_cart_str)}"
                    }
                    response.errors != null -> {
                        response.errors[0].msg
                    }
                    else -> {
                        getString(R.string.added_items_cart_error_str)
                    }
                }
                // baseContext may be null; in that case no toast is shown, but the cart refresh
                // below still runs.
                baseContext?.let {
                    AppUtils2.showShortToast(
                        it, successMessage
                    )
                }
            }
            // Asks the view model to reload the cart details, whether or not a toast was shown.
            viewModel.getCartDetails()
            val itemsQty = response.data.updateCartItems.cart.items?.toList()
            // The count is the number of entries in items, written as text; for example, three
            // entries give "3".
            updateCartCount(itemsQty?.size.toString())
            preferences.saveCartItemsCount(itemsQty?.size.toString())
        }
    }
}

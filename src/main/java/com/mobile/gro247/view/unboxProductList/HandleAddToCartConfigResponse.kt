/*
 * Handles a cart-update reply: when the returned cart holds items, it refreshes cart information
 * through the view model and shows and saves the item count.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.cart.AddToCartConfigResponse

suspend fun UnBoxNoResultPageActivity.handleAddToCartConfigResponse(response: AddToCartConfigResponse) {
        if (response.data?.updateCartItems != null) {
            if (response.data?.updateCartItems!!.cart.items.orEmpty().isNotEmpty()) {
                if (!productName.isNullOrBlank()){
                }
                viewModel.getCartInformation()
                if (response.data?.updateCartItems?.cart?.items != null) {
                    // Three cart items give "3", written both to the badge and to preferences.
                    updateCartCount(response.data?.updateCartItems?.cart?.items?.toList()?.size.toString())
                    preferences.saveCartItemsCount(response.data?.updateCartItems?.cart?.items?.toList()?.size.toString())
                }
            }

        }
}

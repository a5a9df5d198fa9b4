/*
 * Reacts to an add-to-cart configuration response whose returned cart holds items. It asks the
 * view model for fresh cart details, then passes the item count to updateCartCount and saves it in
 * preferences.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.AddToCartConfigResponse

fun DashboardActivityNewUx.handleAddToCartConfigResponse(response: AddToCartConfigResponse) {
    if (response?.data?.updateCartItems != null) {
        val extractedCartItems = response?.data?.updateCartItems?.cart?.items!!
        if (extractedCartItems.isNotEmpty()) {
            if (!pageTitle.isNullOrBlank()) {
            }
            viewModel.getCartDetails()
            if (response?.data != null && response?.data?.updateCartItems != null &&
                response?.data?.updateCartItems?.cart !=  null && response?.data?.updateCartItems?.cart?.items !=null) {

                val extractedCartCount = response?.data?.updateCartItems?.cart?.items?.toList()
                // The count is the list size turned into text, so a cart with three items yields
                // "3".
                updateCartCount(extractedCartCount?.size.toString())
                preferences2.saveCartItemsCount(extractedCartCount?.size.toString())
            }
        }
    }
}

/*
 * Handles an add-to-cart result when the returned cart has items. It shows a confirmation only
 * while pageTitle is non-blank, then refreshes cart details and stores the new item count for
 * display and in preferences.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.AppUtils2
import com.gro247.mobileapp.vn.R

fun DashboardActivityNewUx.handleAddToCartResponse(response: AddToCartResponse) {
    if (response?.data?.updateCartItems != null) {
        val extractedCartItems = response?.data?.updateCartItems?.cart?.items!!
        if (extractedCartItems.isNotEmpty()) {
            if (!pageTitle.isNullOrBlank()) {
                // Keeps a mutable copy of the returned items, which handleAvailableNowProducts
                // later passes to its adapter.
                addToCartItems = extractedCartItems.toCollection(ArrayList())
                val added_items: String?
                added_items = if (response?.data?.updateCartItems != null) {
                    // The toast reads as the page title followed by the added-items string.
                    pageTitle+" "+getString(R.string.added_items_cart_str)
                } else {
                    if(response?.errors != null) response?.errors?.get(0)?.msg else getString(R.string.added_items_cart_error_str)
                }
                baseContext?.let { AppUtils2.showShortToast(it, added_items.orEmpty()) }
            }
            viewModel.getCartDetails()
            val extractedCartCount = response?.data?.updateCartItems?.cart?.items?.toList()
            // The count is the list size turned into text, so two items yield "2".
            updateCartCount(extractedCartCount?.size.toString())
            preferences2.saveCartItemsCount(extractedCartCount?.size.toString())
        }
    }
}

/*
 * Turns an add-to-cart response for a configurable product into a toast, a refreshed button for
 * the matching cart line, and then a reload of cart items and totals and a cart-update broadcast.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.utility.AppUtils2

internal fun UnboxSmartListPageActivity.handleAddToConfigProductsResponse(response: AddToCartConfigResponse) {
    this.setLoaderVisible(true)

    // Show toast message
    if (!currentProductName.isNullOrBlank()) {
        // Success wins: when updateCartItems is set, the product name is joined with the
        // added-to-cart text even if errors is also present.
        val toastMessage = if (response.data.updateCartItems != null) {
            "$currentProductName ${getString(R.string.added_items_cart_str)}"
        } else if (response.errors != null) {
            response.errors!![0].msg
        } else {
            getString(R.string.added_items_cart_error_str)
        }
        baseContext?.let { AppUtils2.showShortToast(it, toastMessage) }
    }

    // Update cart
    if (response.data.updateCartItems?.cart?.items?.isNotEmpty() == true) {
        // The match is by exact product name, so the first cart line whose name equals
        // currentProductName is used.
        val addedItem =
            response.data.updateCartItems!!.cart?.items?.find { it?.product?.name == currentProductName }
        if (addedItem != null) {
            viewModel.updateAddToCartButton(addedItem)
        }
    }
    viewModel.loadCartItems()
    viewModel.updateCartTotals()
    AppUtils2.sendCartUpdateBroadcast(this)
}

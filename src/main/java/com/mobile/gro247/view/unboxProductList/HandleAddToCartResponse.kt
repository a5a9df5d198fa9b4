/*
 * Handles an add-to-cart reply after showing the loader. If the returned cart has items, it keeps
 * them and toasts a confirmation when productName is set. It then reports the first item with that
 * name to the view model, refreshes cart information and updates the count. Without cart data it
 * hides the loader and toasts the first error or a default message.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.AppUtils2

suspend fun UnBoxNoResultPageActivity.handleAddToCartResponse(response: AddToCartResponse) {
    setLoaderVisible(true)
    if (response.data?.updateCartItems != null) {
        if (response.data?.updateCartItems!!.cart.items.orEmpty().isNotEmpty()) {
            // A blank productName skips storing the items and the toast, but the later steps still
            // run.
            if (!productName.isNullOrBlank()){
                addToCartItems =
                    response.data?.updateCartItems!!.cart.items.orEmpty().toCollection(ArrayList())
                val successMessage: String = if (response.data?.updateCartItems != null) {
                    "$productName ${getString(R.string.added_items_cart_str)}"
                } else if (response.errors != null) {
                    setLoaderVisible(false)
                    response.errors!![0]!!.msg
                } else {
                    setLoaderVisible(false)
                    getString(R.string.added_items_cart_error_str)
                }
               baseContext?.let { AppUtils2.showShortToast(it, successMessage) }
            }
            // Only the first cart item matching the added product is reported
            response.data?.updateCartItems?.cart?.items?.firstOrNull { cartItem ->
                cartItem?.product?.name == productName
            }?.let { viewModel.unBoxAddSimpleProductEvent(it) }
            viewModel.getCartInformation()
            updateCartCount(response.data?.updateCartItems?.cart?.items?.toList()?.size.toString())
            preferences.saveCartItemsCount(response.data?.updateCartItems?.cart?.items?.toList()?.size.toString())
        }
    } else {
        // Example: errors [{msg: "Out of stock"}] toasts "Out of stock"; null or empty errors use
        // the default string.
        setLoaderVisible(false)
        val errorMessage: String = response.errors?.firstOrNull()?.msg
            ?: getString(R.string.added_items_cart_error_str)
        baseContext?.let { AppUtils2.showShortToast(it, errorMessage) }
    }

}

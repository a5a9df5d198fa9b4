/*
 * Reacts to a cart-update result on the no-result page. It hides the loader and shows a success or
 * error toast, then asks the view model to refresh the cart. Finally it passes the returned cart
 * item whose id equals pendingQuery to the view model's quantity-update event.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2

private fun UnBoxNoResultPageActivity.handleUpdateCartResponse(response: UpdateCartResponse) {
    setLoaderVisible(false)
    // A non-null updateCartItems counts as success.
    if (response.data.updateCartItems != null) {
        AppUtils2.showShortToast(
            this,
            getString(R.string.added_items_cart_str)
        )
        viewModel.refreshCart()
    } else {
        if (response.error != null) {
            viewModel.refreshCart()
        } else {
            AppUtils2.showShortToast(
                this,
                getString(R.string.added_items_cart_error_str)
            )
        }
        setLoaderVisible(false)
        response.error?.let { AppUtils2.showShortToast(this, it[0]!!.msg) }
        viewModel.refreshCart()
    }
    // Update the cart entry whose id matches the pending product
    response.data?.updateCartItems?.cart?.items?.let {
        if (it.isNotEmpty()) {
            // Only the first item whose id equals pendingQuery is used.
            val item = it.find { ci -> ci?.id == pendingQuery }
            if (item != null) {
                viewModel.unBoxUpdateQuantityProductEvent(item)
            }
        }
    }
}

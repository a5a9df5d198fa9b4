package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2

fun UnBoxAlternateProductFragment.handleUpdateCartResponse(it: UpdateCartResponse) {
    showLoader(false)
    if (it.error == null) {
        if (it.data?.updateCartItems != null) {
            // A successful update refreshes the cart details so the screen reflects the server's
            // cart.
            viewModel.getCartInformation()
        } else {
            val error=getString(R.string.added_items_cart_error_str)
            if (it.error != null) {
                viewModel.getCartInformation()
            }
            // error is null on this branch, so the generic failure text is shown.
            activity?.let { context ->
                AppUtils2.showShortToast(
                    context,
                    error
                )
            }
        }
    }
    else{
        // Only the first error message from the response is shown as a toast, and only while the
        // fragment is attached to an activity.
        activity?.let { context ->
            AppUtils2.showShortToast(
                context,
                it.error!![0].msg
            )
        }
    }
    // The cart-update listener is notified after every response, whether it succeeded or failed.
    cartUpdateListener?.onCartUpdated("cart_id")

    // Pass the cart entry of the selected alternate product back to the view model
    if (!it.data?.updateCartItems?.cart?.items.isNullOrEmpty()) {
        // Only the first item whose id equals selectedItemId is used; if no item matches, the view
        // model receives nothing.
        val cartItem = it.data?.updateCartItems?.cart?.items!!.firstOrNull { item ->
            item?.id == selectedItemId
        }
        if (cartItem != null) {
            viewModel.unBoxUpdateQuantityProductEvent(cartItem)
        }
    }
}

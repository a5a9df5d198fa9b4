/*
 * Closes a cart update from an update-cart response: both branches call finishCartUpdate and hide
 * progress, and only the failure branch toasts the first server error or a generic message.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.finishUpdateCartWithCartUpdate(
    updateCartItem: UpdateCartResponse,
    cartViewModelNEWUX: CartViewModelNEWUX
) {
    if (updateCartItem.data.updateCartItems != null) {
        setProgressVisible(false)
        viewModel.finishCartUpdate()
    } else {
        // Every failure ends the cart update, with or without an error list.
        viewModel.finishCartUpdate()
        // Falls back to the generic string when there is no error list, the list is empty, or the
        // first msg is null.
        val errorMsg = updateCartItem.error?.firstOrNull()?.msg
            ?: getString(com.gro247.mobileapp.vn.R.string.added_items_cart_error_str)
        setProgressVisible(false)
        if (cartViewModelNEWUX.context != null) {
            AppUtils2.showShortToast(cartViewModelNEWUX.context!!, errorMsg)
        }
    }
}

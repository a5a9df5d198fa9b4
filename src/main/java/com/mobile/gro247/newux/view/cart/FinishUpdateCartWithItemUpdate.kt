/*
 * Closes an item update from an update-cart response; success hides progress and calls
 * finishItemUpdate once, while failure hides progress, toasts the first error message or a generic
 * one, and calls finishItemUpdate.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.finishUpdateCartWithItemUpdate(
    updateCartItem: UpdateCartResponse,
    cartViewModelNEWUX: CartViewModelNEWUX
) {
    if (updateCartItem.data.updateCartItems != null) {
        setProgressVisible(false)
        viewModel.finishItemUpdate()
    } else {
        // With an error present, finishItemUpdate runs here and again after the toast
        if (updateCartItem.error != null) {
            viewModel.finishItemUpdate()
        }
        val errorMsg = updateCartItem.error?.firstOrNull()?.msg
            ?: getString(com.gro247.mobileapp.vn.R.string.added_items_cart_error_str)
        setProgressVisible(false)
        if (cartViewModelNEWUX.context != null) {
            AppUtils2.showShortToast(cartViewModelNEWUX.context!!, errorMsg)
        }
        // This call runs on every failure, so a failure with no error list still ends the item
        // update.
        viewModel.finishItemUpdate()
    }
}

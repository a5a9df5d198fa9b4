/*
 * Reacts to an update-cart response: success keeps the progress indicator shown and refetches cart
 * information, while failure hides it and shows a short error toast.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

fun BaseCartViewFragmentNEWUX.applyUpdateCartSuccess(
    updateCartItem: UpdateCartResponse,
    cartViewModelNEWUX: CartViewModelNEWUX
) {
    if (updateCartItem.data.updateCartItems != null) {
        setProgressVisible(true)
        preferences.saveCart(true)
        viewModel.getCartInformation()
    } else {
        // Takes the first error's msg; a null or empty error list, or a null msg, falls back to
        // the generic cart error string.
        val errorMsg = updateCartItem.error?.firstOrNull()?.msg
            ?: getString(com.gro247.mobileapp.vn.R.string.added_items_cart_error_str)
        setProgressVisible(false)
        if (cartViewModelNEWUX.context != null) {
            AppUtils2.showShortToast(cartViewModelNEWUX.context!!, errorMsg)
        }
    }
}

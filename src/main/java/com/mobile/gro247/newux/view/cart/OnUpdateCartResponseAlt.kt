/*
 * Shares the success path of onUpdateCartResponse. On failure it hides progress and toasts the
 * first error message or the generic fallback.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXTR.onUpdateCartResponseAlt(
    cartViewModel: CartViewModelNEWUX, response: UpdateCartResponse
) {
    response.data.updateCartItems?.let {
        showProgress(false)
        viewModel.refreshCart()
    } ?: run {
        // The cart is refreshed on failure only when an error list is present, even an empty one.
        // When error is null there is no refresh, only the generic toast.
        if (response.error != null) {
            viewModel.refreshCart()
        } else {
            getString(R.string.added_items_cart_error_str)
        }
        showProgress(false)
        cartViewModel.context?.let {
            // Uses a generic message when the error list is null or empty.
            val message = response.error?.firstOrNull()?.msg ?: getString(R.string.added_items_cart_error_str)
            AppUtils2.showShortToast(it, message)
        }
    }
}

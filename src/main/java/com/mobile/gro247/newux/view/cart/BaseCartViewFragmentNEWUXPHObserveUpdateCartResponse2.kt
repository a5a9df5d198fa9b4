/*
 * Handles a cart-update reply where both success and failure end by refreshing the cart. On
 * failure it also hides the overlay and shows toasts.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXPH.observeUpdateCartResponseTwo(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    response.data.updateCartItems?.let { item ->
        showProgress(false)
        viewModel.refreshCart()
    } ?: run {
        // When an error list is present, the cart is refreshed here and again at the end of this
        // branch, so refreshCart runs twice.
        if (response.error?.let { true } != null)
            viewModel.refreshCart()
        else
            cartViewModel.context?.let {
                AppUtils2.showShortToast(it, getString(R.string.added_items_cart_error_str))
            }
        showProgress(false)
        // Only the first error in the list is shown.
        cartViewModel.context?.let {
            response.error?.let { error ->
                AppUtils2.showShortToast(
                    it,
                    error[0].msg
                )
            }
        }
        viewModel.refreshCart()
    }
}

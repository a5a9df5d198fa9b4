/*
 * Handles a cart-update reply. Both outcomes refresh the cart and hide the overlay; they differ
 * only in which toast is shown.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXPH.observeUpdateCartResponseThree(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    response.data.updateCartItems?.let { item ->
        showProgress(false)
        viewModel.refreshCart()
    } ?: run {
        // With an error list the cart is refreshed without the generic text. The first error's
        // message is toasted further down.
        if (response.error?.let { true } != null) {
            viewModel.refreshCart()
        } else {
            // Without an error list, a generic message is shown and the cart is refreshed.
            viewModel.refreshCart()
            cartViewModel.context?.let {
                AppUtils2.showShortToast(it, getString(R.string.added_items_cart_error_str))
            }
        }
        // Runs on both failure paths, after the refresh has been requested.
        showProgress(false)
        cartViewModel.context?.let {
            response.error?.let { error ->
                AppUtils2.showShortToast(
                    it,
                    error[0].msg
                )
            }
        }

    }
}

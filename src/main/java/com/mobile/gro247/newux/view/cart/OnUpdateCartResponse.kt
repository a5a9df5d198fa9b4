/*
 * Handles an update-cart result. A non-null updateCartItems counts as success, so progress hides
 * and the cart refreshes. Otherwise progress hides, a short toast shows the first server error
 * message or a generic fallback, and the cart is refreshed.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXTR.onUpdateCartResponse(
    cartViewModel: CartViewModelNEWUX, response: UpdateCartResponse
) {

    // Success is judged only by updateCartItems being non-null, not by the error list.
    response.data.updateCartItems?.let {
        showProgress(false)
        viewModel.refreshCart()
    } ?: run {
        if (response.error != null) {
            viewModel.refreshCart()
        } else {
            getString(R.string.added_items_cart_error_str)
        }
        showProgress(false)
        cartViewModel.context?.let {
            // Runs when error is null too, so that case shows the generic cart error message.
            val message = response.error?.firstOrNull()?.msg ?: getString(R.string.added_items_cart_error_str)
            AppUtils2.showShortToast(it, message)
        }
        viewModel.refreshCart()
    }
}

/*
 * Handles a cart-update reply. On success it keeps the overlay up, marks the cart as present in
 * preferences and reloads the cart information. On failure it hides the overlay and shows a toast.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal suspend fun BaseCartViewFragmentNEWUXPH.observeUpdateCartResponseOne(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    response.data.updateCartItems?.let { item ->
        showProgress(true)
        preferences.saveCart(true)
        viewModel.getCartInformation()
        // The explicit Unit makes the let block non-null, so the failure branch after ?: never
        // runs for a successful update.
        Unit
    } ?: run {
        // When there is no error list, the generic cart error text is shown to the user.
        if (response.error?.let { true } == null)
            cartViewModel.context?.let {
                AppUtils2.showShortToast(it, getString(R.string.added_items_cart_error_str))
            }
        showProgress(false)
        // Only the first error's message is toasted.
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

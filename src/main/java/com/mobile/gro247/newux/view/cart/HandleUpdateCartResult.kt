/*
 * Handles a cart-update response on the cart screen. When updateCartItems is present, it hides the
 * progress overlay and saves the cart flag to the preferences. Otherwise it hides the overlay and
 * shows an error toast.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal fun BaseCartViewFragmentNEWUXVI.handleUpdateCartResult(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    when (response.data.updateCartItems != null) {
        true -> {
            showProgress(false)
            preferences.saveCart(true)

        }

        false -> {

            // The toast text is the generic error string when the response has no error list, or
            // else the first listed error's message.
            val errorMessage = if (response.error == null) {
                getString(R.string.added_items_cart_error_str)
            } else null

            showProgress(false)
            cartViewModel.context?.let {
                AppUtils2.showShortToast(
                    it,
                    errorMessage ?: response.error[0].msg
                )
            }
        }
    }
}

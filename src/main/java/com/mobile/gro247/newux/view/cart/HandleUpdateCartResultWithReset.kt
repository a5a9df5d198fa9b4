/*
 * Handles a cart-update response like handleUpdateCartResult, and also clears the view model's
 * added product. It clears it after a successful update and again after the failure toast. A
 * response with an error list also clears it before the toast.
 */
package com.mobile.gro247.newux.view.cart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

internal fun BaseCartViewFragmentNEWUXVI.handleUpdateCartResultWithReset(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    // Only a non-null updateCartItems counts as success; the error list is read only on the
    // failure path.
    when (response.data.updateCartItems != null) {
        true -> {
            showProgress(false)
            viewModel.resetAddedProduct()
        }

        false -> {

            val errorMessage = if (response.error == null) {
                getString(R.string.added_items_cart_error_str)
            } else {
                viewModel.resetAddedProduct()
                null
            }

            showProgress(false)
            cartViewModel.context?.let {
                AppUtils2.showShortToast(
                    it,
                    errorMessage ?: response.error[0].msg
                )
            }
            viewModel.resetAddedProduct()
        }
    }
}

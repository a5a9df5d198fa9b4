/*
 * Handles a cart-update result. On success it hides progress and reloads the cart through the
 * fragment's view model. Otherwise it hides progress and shows a toast with the error, reloading
 * the cart only when an error list is present.
 */
package com.mobile.gro247.newux.view.cart

import android.content.Context
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX
import com.mobile.gro247.utility.AppUtils2

suspend fun BaseCartViewFragmentNEWUXVI.handleUpdateCartResponse(
    response: UpdateCartResponse,
    cartViewModel: CartViewModelNEWUX
) {
    if (response.data.updateCartItems != null) {
        showProgress(false)
        viewModel.refreshCart()
    } else {
        if (response.error != null) {
            viewModel.refreshCart()
        } else {
            getString(R.string.added_items_cart_error_str)
        }
        showProgress(false)
        // The context comes from the passed view model, so no toast appears when it is null.
        val context: Context? = cartViewModel.context
        if (context != null) {
            // Shows the first entry of the error list as a toast, or the generic message when there is none.
            AppUtils2.showShortToast(context, response.error?.get(0)?.msg ?: getString(R.string.added_items_cart_error_str))
        }
    }
}

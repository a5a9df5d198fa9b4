/*
 * Turns an add-to-cart response into user feedback and follow-up work. It toasts a success line,
 * the first server error or a generic failure for the remembered product. It then passes that
 * product's cart entry to the view model, notifies the cart listener and requests refreshed cart
 * details.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.AppUtils2

internal fun handleAddToCartResponse(fragment: UnBoxAlternateProductFragment, response: AddToCartResponse) {
    fragment.showLoader(true)
    // No toast is shown when no product name is remembered, for example after an error handler
    // reset it to empty.
    if (!fragment.selectedProductName.isNullOrBlank()) {
        val productName = if (response.data.updateCartItems != null) {
            fragment.selectedProductName + " " + fragment.getString(R.string.added_items_cart_str)
        } else if (response.errors != null) {
            fragment.showLoader(false)
            response.errors[0].msg
        } else {
            fragment.showLoader(false)
            fragment.getString(R.string.added_items_cart_error_str)
        }
        fragment.activity?.let { AppUtils2.showShortToast(it, productName) }
    }
    val cartData = response
    val items = cartData.data?.updateCartItems?.cart?.items

    // Hand the cart entry of the selected product to the view model
    if (!items.isNullOrEmpty()) {
        // Matches on the exact product name; if no entry matches, no event is sent.
        val itemToSend = items.firstOrNull {
            it?.product?.name == fragment.selectedProductName
        }
        itemToSend?.let {
            fragment.viewModel.unBoxAddSimpleProductEvent(
                it
            )
        }
    }

    fragment.cartUpdateListener?.onCartUpdated("cart_id")

    fragment.viewModel.modifyCartDetails()
}

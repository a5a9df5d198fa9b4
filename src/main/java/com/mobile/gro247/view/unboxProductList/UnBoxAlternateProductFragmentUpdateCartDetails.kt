/*
 * Handles a cart quantity-update response without an error by marking the cart updated and
 * reloading cart information when items come back, or by toasting a fallback message and marking
 * it not updated. It then reports a quantity event for the returned item whose id equals
 * selectedItemId. An error response only toasts its first message, and the cart listener is
 * notified in both cases.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.Items
import com.mobile.gro247.model.cart.UpdateCartResponse
import com.mobile.gro247.utility.AppUtils2
import java.util.Objects

internal fun UnBoxAlternateProductFragment.updateCartDetails(response: UpdateCartResponse) {
    if (response?.error==null) {
        if (response.data.updateCartItems != null) {
            setCartUpdated(true)
            viewModel.getCartInformation()
        }
        else {
            val toastStr = if (response.error!=null) {
                viewModel.getCartInformation()
                response.error[0].msg
            }
            else {
                getString(R.string.added_items_cart_error_str)
            }
            setCartUpdated(false)
            activity?.let {
                AppUtils2.showShortToast(it,toastStr)
            }
        }
        var productCart: Items? = null
        response?.data?.updateCartItems?.cart?.items?.let { items ->
            for (product in items) {
                // Matches by cart item id rather than name, keeping the first hit.
                if (Objects.equals(product?.id, selectedItemId)) {
                    productCart = product
                    break
                }
            }
        }
        productCart?.let {
            viewModel.unBoxUpdateQuantityProductEvent(it)
        }
    }
    else {
        activity?.let {
            AppUtils2.showShortToast(it,response.error[0].msg)
        }
    }
    cartUpdateListener?.onCartUpdated("cart_id")

}

/*
 * Reacts to an add-configurable-product-to-cart response: marks the cart updated, toasts the
 * outcome when a product name is selected, reports an event for the first returned cart item whose
 * product name matches, then notifies the cart listener and refreshes cart details.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartConfigResponse
import com.mobile.gro247.model.cart.AddTOCartConfigItems
import com.mobile.gro247.utility.AppUtils2
import java.util.Objects

internal fun UnBoxAlternateProductFragment.observeAddToConfigProductsResponse(response: AddToCartConfigResponse) {
    setCartUpdated(true)
    if (!selectedProductName.isNullOrBlank()) {
        // Returned cart items take precedence, so the first error's text shows only when
        // updateCartItems is null.
        val toastStr = when {
            response.data.updateCartItems != null -> {
                "${selectedProductName} ${getString(R.string.added_items_cart_str)}"
            }
            response.errors != null -> {
                response.errors[0].msg
            }
            else -> {
                getString(R.string.added_items_cart_error_str)
            }
        }
        activity?.let { AppUtils2.showShortToast(it, toastStr) }
    }
    var unBoxProduct: AddTOCartConfigItems? = null
    response.data?.updateCartItems?.cart?.items?.let { items ->
        for (product in items) {
            // Objects.equals tolerates null names, and the break keeps the first matching item.
            if (Objects.equals(product?.product?.name, selectedProductName)) {
                unBoxProduct = product
                break
            }
        }
    }
    unBoxProduct?.let { viewModel.unBoxAddConfigrableProductEvent(it) }
    cartUpdateListener?.onCartUpdated("cart_id")
    viewModel.modifyCartDetails()
}

/*
 * Handles an add-to-cart reply by toasting a message built from currentProductName, then syncing
 * the matching cart item, refreshing the cart and broadcasting the update.
 */
package com.mobile.gro247.view.unboxProductList

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.AddToCartResponse
import com.mobile.gro247.utility.sendCartUpdateBroadcast
import com.mobile.gro247.utility.showShortToast

fun UnboxSmartListPageActivity.handleAddToCartResponse(response: AddToCartResponse) {
    // The loader stays visible when items were updated or the name is blank, since only the error
    // branches hide it.
    setLoaderVisible(true)
    currentProductName?.takeIf { it.isNotBlank() }?.let { productName ->
        val responseMessage = when {
            response.data.updateCartItems != null -> "$productName ${getString(R.string.added_items_cart_str)}"
            response.errors != null -> {
                setLoaderVisible(false)
                response.errors[0].msg
            }
            else -> {
                setLoaderVisible(false)
                getString(R.string.added_items_cart_error_str)
            }
        }
        baseContext?.showShortToast(responseMessage)
    }
    val cartItem = response.data.updateCartItems?.cart?.items
        ?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { it?.product?.name == currentProductName }
    cartItem?.let(viewModel::updateCartItem)
    viewModel.refreshCart()
    sendCartUpdateBroadcast()
}

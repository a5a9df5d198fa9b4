/*
 * Handles an add-simple-products reply: shows any promo cart message, then, if the cart has items,
 * signals a cart update, reports the quantity of the line matching selectedSku, and closes the
 * screen.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.AddToCartSimpleProductResponse

suspend fun ProductCardActivityNEWUX.addToCartSimpleProductObserver(it: AddToCartSimpleProductResponse) {
    if (!it.data.addSimpleProductsToCart.cart.afptc_promo_cart_msg.isNullOrEmpty()) {
        showErrorMessage(
            it.data.addSimpleProductsToCart.cart.afptc_promo_cart_msg
        )
    }
    // Any exception here is swallowed and the screen stays open.
    try {
        if (!it.data.addSimpleProductsToCart.cart.items.isNullOrEmpty()) {
            val cart =
                it.data?.addSimpleProductsToCart?.cart?.items?.firstOrNull { data -> data?.product?.sku == selectedSku }
            // With no currentItem nothing is reported, but the screen still closes.
            if (currentItem != null) {
                viewModel.onCartUpdated()
                cart?.quantity?.let { qty ->
                    viewModel.unBoxAddNewSimpleProductEvent(
                        currentItem!!.id.toString(),
                        qty
                    )
                }
            }
            // An empty item list leaves the screen open.
            finish()
        }
    } catch (e: Exception) {
        // Do nothing
    }
}

/*
 * Handles an update-cart reply: shows any non-empty promo cart message, hands the cart line
 * matching selectedSku to the view model's add event, then closes the screen.
 */
package com.mobile.gro247.newux.view.productcard

import com.mobile.gro247.model.cart.AddToCartResponse

suspend fun ProductCardActivityNEWUX.addToCartObserver(response: AddToCartResponse) {

    response.data?.updateCartItems?.cart?.afptc_promo_cart_msg?.let {
        if (it.isNotEmpty()) {
            showErrorMessage(response.data.updateCartItems.cart.afptc_promo_cart_msg)
        }
    }

    if (response.data?.updateCartItems?.cart?.items.isNullOrEmpty().not()) {
        val cart = response.data?.updateCartItems?.cart?.items?.firstOrNull {
            it.product.sku == selectedSku
        }
        //Unbox Event for Add to cart
        cart?.let { viewModel.unBoxAddSimpleProductEvent(cart) }
    }
    // Reached whether or not a line matched.
    finish()
}

/*
 * Adds a product by child SKU alone to the stored cart and logs the add, starting a performance
 * trace first.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.model.products.product.Items

private suspend fun ProductCardViewModelNEWUX.addSimpleProductsToCartBlock(
    selectedSku: String,
    selectedQuantity: Int,
    model: Items
) {
    // Started even if the cart id check below fails.
    firebasePerformanceManager.startTrace(addToCartTrace)

    val cartId = preferences.getCartId()
    if (!cartId.isNullOrBlank()) {
        addNewSimpleProductsToCart(
            cartId = cartId,
            childSKU = selectedSku,
            qty = selectedQuantity
        )
        logFAAddToCart(model, selectedQuantity)
    }
}

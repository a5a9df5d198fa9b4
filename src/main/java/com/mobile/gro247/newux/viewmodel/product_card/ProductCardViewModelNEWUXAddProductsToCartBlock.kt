/*
 * Adds a product, identified by parent and child SKU plus unit of measure, to the stored cart and
 * then logs the add.
 */
package com.mobile.gro247.newux.viewmodel.product_card

import com.mobile.gro247.model.products.product.Items

private suspend fun ProductCardViewModelNEWUX.addProductsToCartBlock(
    parentSku: String,
    selectedSku: String,
    selectedUOM: String,
    selectedQuantity: Int,
    model: Items
) {
    val cartId = preferences.getCartId()
    // Null or blank cart id skips both steps.
    if (!cartId.isNullOrBlank()) {
        addProductsToCart(
            cartId = cartId,
            parentSKU = parentSku,
            childSKU = selectedSku,
            selectedUOM = selectedUOM,
            qty = selectedQuantity
        )
        logFAAddToCart(model, selectedQuantity)
    }
}

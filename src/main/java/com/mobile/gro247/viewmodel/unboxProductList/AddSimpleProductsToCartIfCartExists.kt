/*
 * Adds a quantity of one sku to the stored cart, but skips the call when the stored cart id is
 * null or blank.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun addSimpleProductsToCartIfCartExists(
    model: UnboxSmartListPageViewModel,
    quantity: Int,
    sku: String
) {
    val cartId = model.preferences.getCartId()
    if (!cartId.isNullOrBlank()) {
        model.addSimpleProductsToCart(model.preferences.getCartId()!!, quantity, sku)
    }
}

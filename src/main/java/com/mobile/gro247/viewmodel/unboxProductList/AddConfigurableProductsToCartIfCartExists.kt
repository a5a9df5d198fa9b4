/*
 * Adds a configurable product to the stored cart, and does nothing when the saved cart id is null
 * or blank.
 */
package com.mobile.gro247.viewmodel.unboxProductList

suspend fun UnboxAlternatePageViewModel.addConfigurableProductsToCartIfCartExists(
    quantity: Int,
    sku: String?,
    parentSku: String?
) {
    if (!sharedPreferences.getCartId().isNullOrBlank()) {
        addConfigurableProductsToCart(sharedPreferences.getCartId()!!, quantity, sku, parentSku)
    }
}

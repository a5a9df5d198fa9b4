/*
 * Starts addConfigurableProductsToCartIfCartExists in a new coroutine on the given scope, so the
 * caller returns without waiting for it.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.launch

fun UnboxAlternatePageViewModel.launchAddConfigurableProductsToCart(
    scope: kotlinx.coroutines.CoroutineScope,
    quantity: Int,
    sku: String?,
    parentSku: String?
) {
    scope.launch {
        addConfigurableProductsToCartIfCartExists(quantity, sku, parentSku)
    }
}

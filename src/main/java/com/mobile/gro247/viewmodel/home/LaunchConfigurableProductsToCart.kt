/*
 * Launches a coroutine in the caller's scope that adds a configurable product to the saved cart,
 * reading the cart ID only when the coroutine runs.
 */
package com.mobile.gro247.viewmodel.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchConfigurableProductsToCart(
    model: HomeScreenViewModel,
    quantity: Int,
    parentSku: String?,
    sku: String?
) {
    launch {
        val currentCartId = model.sharedPreferences.getCartId()
        if (currentCartId.isNullOrBlank()) return@launch

        // The order differs from this function's parameters: cart ID comes first, and sku comes
        // before parentSku; either SKU may be null.
        model.addConfigurableProductsToCart(
            currentCartId,
            quantity,
            sku,
            parentSku
        )
    }
}

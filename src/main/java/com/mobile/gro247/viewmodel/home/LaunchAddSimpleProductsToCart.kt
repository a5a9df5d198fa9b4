/*
 * Launches a coroutine in the caller's scope that adds a simple product to the saved cart, so the
 * caller does not wait for the add.
 */
package com.mobile.gro247.viewmodel.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchAddSimpleProductsToCart(
    model: HomeScreenViewModel,
    quantity: Int,
    sku: String,
) {
    launch {
        val currentCartId = model.sharedPreferences.getCartId()
        // A null or blank cart ID ends the coroutine silently.
        if (currentCartId.isNullOrBlank()) return@launch

        model.addSimpleProductsToCart(
            sku,
            quantity,
            currentCartId,
        )
    }
}

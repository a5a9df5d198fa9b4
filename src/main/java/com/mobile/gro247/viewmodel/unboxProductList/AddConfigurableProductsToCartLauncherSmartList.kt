/*
 * Launches a coroutine that reads the cart id from the view model's cart repository and hands it,
 * with the quantity, sku and optional parent sku, to the view model's
 * addConfigurableProductsToCart.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddConfigurableProductsToCartLauncher(private val viewModel: UnboxSmartListPageViewModel,private val quantity: Int, private val sku: String,
                                            private val parentSku: String?) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            // A null or blank cart id ends the coroutine without doing anything, so nothing is
            // added when there is no cart.
            if (viewModel.cartRepository.getCartId().isNullOrBlank()) {
                return@launch
            }
            else{
                val cartId = viewModel.cartRepository.getCartId()!!
                UnboxSmartListPageViewModel.addConfigurableProductsToCart(
                    viewModel,
                    cartId,
                    quantity,
                    sku,
                    parentSku
                )
            }
        }
    }
}

package com.mobile.gro247.newux.viewmodel.cart

import com.mobile.gro247.model.products.product.Items
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the cart analytics update for the given item in the supplied scope.
 */
class UpdateCartAnalyticsLambda(
    private val viewModel: CartViewModelNEWUX,
    private val model: Items,
    private val position: Int
) {
    /**
     * Returns as soon as the coroutine is launched, without waiting for the analytics update; the
     * update's failure or completion is tied to the supplied scope, not to this call.
     */
    suspend fun execute(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        coroutineScope.launch {
            viewModel.logCartUpdateAnalytics(model, position)
        }
    }
}

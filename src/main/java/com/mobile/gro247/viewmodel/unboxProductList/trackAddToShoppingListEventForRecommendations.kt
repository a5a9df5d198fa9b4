/*
 * Logs a recommendation's add-to-wishlist analytics on a coroutine in the caller's scope.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.items.Recommendations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun trackAddToShoppingListEventForRecommendations(
    extensions: CoroutineScope,
    viewModel: UnboxSmartListPageViewModel,
    model: Recommendations,
    category: String,
    position: Int
) {
    // The function returns once the coroutine is launched and does not wait for the logging to
    // finish.
    extensions.launch {
        trackRecommendationWishlistEvent(viewModel, model, category, position)
    }
}

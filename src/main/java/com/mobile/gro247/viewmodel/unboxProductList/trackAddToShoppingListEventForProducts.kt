/*
 * Forwards a product's add-to-shopping-list tracking, unchanged, to the
 * trackAddToShoppingListEvent extension on the given coroutine scope.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun trackAddToShoppingListEventForProducts(
    extensions: CoroutineScope,
    viewModel: UnboxSmartListPageViewModel,
    model: Products,
    category: String,
    position: Int
) {
    extensions.trackAddToShoppingListEvent(viewModel, model, category, position)
}

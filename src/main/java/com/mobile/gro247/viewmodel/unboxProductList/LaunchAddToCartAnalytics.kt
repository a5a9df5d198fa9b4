/*
 * Starts a child coroutine in the receiver scope to log an add-to-cart analytics event, so the
 * caller does not suspend.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.model.Products
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchAddToCartAnalytics(
    viewModel: UnboxProductListPageViewModel,
    products: Products,
    selectedQty: Int
) {
    launch {
        viewModel.logAddToCartEvent(products, selectedQty)
    }
}

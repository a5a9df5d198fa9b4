/*
 * Runs addSimpleProductsToCartBlock in a new coroutine of the given scope; the launched job is
 * neither kept nor returned.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UnboxAlternatePageViewModel.addSimpleProductsToCartLaunch(
        coroutineScope: CoroutineScope,
        qty: Int,
        sku: String
    ) {
        coroutineScope.launch {
            addSimpleProductsToCartBlock(qty, sku)
        }
    }

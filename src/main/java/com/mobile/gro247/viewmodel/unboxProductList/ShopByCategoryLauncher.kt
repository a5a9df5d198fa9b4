/*
 * Opens shop by category: the category item load starts in a child coroutine of the scope, while
 * the shop-by-category load runs in the caller.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShopByCategoryLauncher(
    private val model: UnboxSmartListPageViewModel,
    private val categoryId: Int
) {

    suspend fun run(scope: CoroutineScope) {
        scope.launch { ShopByCategoryCategoryLoader(model, categoryId).run() }
        model.loadShopByCategory()
    }
}

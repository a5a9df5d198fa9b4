/*
 * Runs the view model's category item load for one fixed category as the shop-by-category step.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal class ShopByCategoryCategoryLoader(
    private val model: UnboxSmartListPageViewModel,
    private val categoryId: Int
) {
    suspend fun run() {
        model.loadCategoryItems(categoryId)
    }
}

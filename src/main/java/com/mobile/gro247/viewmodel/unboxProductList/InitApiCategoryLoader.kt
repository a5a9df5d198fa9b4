/*
 * Runs the view model's category item load for the category id given at construction.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal class InitApiCategoryLoader(
    private val model: UnboxSmartListPageViewModel,
    private val categoryId: Int
) {
    suspend fun run() {
        model.loadCategoryItems(categoryId)
    }
}

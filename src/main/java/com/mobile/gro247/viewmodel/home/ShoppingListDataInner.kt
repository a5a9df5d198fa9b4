/*
 * Fetches the shopping-list products for the given query, with the model's product list
 * performance trace running.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal class ShoppingListDataInner(
    private val model: HomeScreenViewModel,
    private val shoppingListProducts: ProductQueryType,
) {
    suspend operator fun invoke() {
        // The trace is started first so that it covers the request call.
        model.firebasePerformanceManager.startTrace(model.productListTrace)
        model.requestProductsShoppingList(shoppingListProducts)
    }
}

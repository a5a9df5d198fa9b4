/*
 * Handles the response to adding smart-list data to a shopping list. Only while the activity holds
 * a non-blank pending item does it toast the server message and refetch products with the current
 * query, filters and category path. The cart is refreshed in every case.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.AddSmartListDataToShoppingListResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel

suspend fun UnboxProductListPageActivity.Companion.addToShoppingResponseCollector(
    it: AddSmartListDataToShoppingListResponse,
    unboxProductListPageActivity: UnboxProductListPageActivity,
    unboxProductListPageViewModel: UnboxProductListPageViewModel
) {
    // isNullOrBlank already covers null. An empty string, as the add-to-cart collector sets, skips
    // the toast and the refetch.
    if (unboxProductListPageActivity.pendingShoppingListItem != null && !unboxProductListPageActivity.pendingShoppingListItem.isNullOrBlank()){
        // If baseContext is null, no toast is shown, but the refetch still runs.
        unboxProductListPageActivity.baseContext?.let { context ->
            AppUtils2.showToastMessage(context, it.data.addSmartListItemToShoppingList.message)
        }
        val query = unboxProductListPageActivity.productQueryType
        unboxProductListPageViewModel.fetchProducts(query, unboxProductListPageActivity.filterValues, unboxProductListPageActivity.categoryPath)
    }
    unboxProductListPageActivity.viewModel.refreshCart()
}

/*
 * Deletes selected items from a shopping list by passing both values to deleteProduct.
 */
package com.mobile.gro247.viewmodel.unboxProductList

internal suspend fun UnboxProductListPageViewModel.deleteProductFromShoppingList(
    listId: Int,
    selectedItems: Int
) {
    deleteProduct(listId, selectedItems)
}

package com.mobile.gro247.viewmodel.unboxProductList

/*To delete product from shopping list*/
internal suspend fun UnboxSmartListPageViewModel.deleteProductFromShoppingList(
    listId: Int,
    selectedItems: Int
) {
    // Passes the list id and selected item count through unchanged.
    deleteProduct(listId, selectedItems)
}

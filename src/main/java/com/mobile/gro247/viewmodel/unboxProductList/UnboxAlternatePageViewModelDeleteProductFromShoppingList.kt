package com.mobile.gro247.viewmodel.unboxProductList

/**
 * listId is passed on as the requisition list id and selectedItems as the item id.
 */
internal suspend fun UnboxAlternatePageViewModel.deleteProductFromShoppingList(
    listId: Int,
    selectedItems: Int
) {

    deleteProduct(
        requisitionListID = listId,
        itemId = selectedItems
    )
}

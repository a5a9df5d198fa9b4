package com.mobile.gro247.viewmodel.unboxProductList

/**
 * listId is passed on as the item uid and selectedItems as the quantity or amount.
 */
internal suspend fun UnboxAlternatePageViewModel.deleteProductFromShoppingList(
    listId: Int,
    selectedItems: Int
) {

    deleteProduct(
        itemUId = listId,
        qtyOrAmount = selectedItems
    )
}

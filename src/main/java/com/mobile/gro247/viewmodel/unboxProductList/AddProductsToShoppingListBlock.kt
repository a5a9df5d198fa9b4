/*
 * Forwards the sku and quantity unchanged to addSimpleProductToShoppingList.
 */
package com.mobile.gro247.viewmodel.unboxProductList

suspend fun UnboxAlternatePageViewModel.addProductsToShoppingListBlock(sku: String?, quantity: Int) {
    addSimpleProductToShoppingList(sku, quantity)
}

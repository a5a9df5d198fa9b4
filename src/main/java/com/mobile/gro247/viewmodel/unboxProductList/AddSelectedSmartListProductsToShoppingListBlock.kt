/*
 * Passes the selected smart-list cart items straight to addSmartListItemsToShoppingList to add
 * them to a shopping list.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.CartItems

suspend fun UnboxAlternatePageViewModel.addSelectedSmartListProductsToShoppingListBlock(shoppingItems: List<CartItems>) {
    addSmartListItemsToShoppingList(shoppingItems)
}

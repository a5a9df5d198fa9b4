/*
 * Passes the shopping-list id and its chosen items straight to the view model's add-to-cart call,
 * unchanged.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.ShoppingData

internal suspend fun addSelectedShoppingListProductsToCart(
    model: UnboxSmartListPageViewModel,
    listId: Int,
    cartItems: List<ShoppingData>
) {
    model.addShoppingListItemsToCart(listId, cartItems)
}

/*
 * Passes a shopping list id and its selected items straight to addShoppingListItemsToCart.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.smartlist.ShoppingData

suspend fun UnboxAlternatePageViewModel.addSelectedShoppingListProductsToCartBlock(listId:Int, cartItems: MutableList<ShoppingData>) {
    addShoppingListItemsToCart(listId, cartItems)

}

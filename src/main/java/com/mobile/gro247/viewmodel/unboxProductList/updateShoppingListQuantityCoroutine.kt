/*
 * Suspending wrapper that passes a shop ID and its shopping item quantities to the view model's
 * saveShoppingListQuantity.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.shopping.ShoppingItems

internal suspend fun updateShoppingListQuantityCoroutine(
    extensions : UnboxSmartListPageViewModel,
    shopID : Int,
    shoppingItemsQuantity : ArrayList<ShoppingItems>
) {
    extensions.saveShoppingListQuantity(shopID, shoppingItemsQuantity)
}

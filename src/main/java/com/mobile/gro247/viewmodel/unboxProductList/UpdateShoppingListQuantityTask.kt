/*
 * Hands a shop id and a list of item quantities to the view model's shopping list update; the call
 * suspends, so it must run inside a coroutine.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.shopping.ShoppingItems

import java.util.ArrayList

internal class UpdateShoppingListQuantityTask(
    private val viewModel: UnboxAlternatePageViewModel,
    private val shopId: Int,
    private val shoppingItemsQuantity: ArrayList<ShoppingItems>,
) {
    suspend operator fun invoke() {
        viewModel.performUpdateShoppingListQuantity(shopId, shoppingItemsQuantity)
    }
}

/*
 * Holds a sku and quantity so a caller can suspend while the view model's companion adds them to a
 * shopping list.
 */
package com.mobile.gro247.viewmodel.unboxProductList

class AddProductsToShoppingListLauncher(private val viewModel: UnboxSmartListPageViewModel,
                                        private val sku: String, private val quantity:Int){
    suspend fun addToList(){
        UnboxSmartListPageViewModel.addProductToShoppingList(viewModel,sku,quantity)
    }
}

/*
 * Handles a successful add-to-shopping-list reply: hides the loader, toasts the server's success
 * message, then asks the passed view model to reload the shopping list.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.home.HomeScreenViewModel
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

suspend fun UnBoxNoResultPageActivity.handleShoppingListResponse(response: AddSimpleProductToShoppingListResponse, viewModel: HomeScreenViewModel){
    setLoaderVisible(false)
    // The message is read without null checks, so data and addProductToRequisitionList must be
    // present.
    val message = response.data.addProductToRequisitionList.success_message
    Toast.makeText(this@handleShoppingListResponse, message, Toast.LENGTH_SHORT).show()
    // Calling shopping list
    viewModel.shoppingListData(
        ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, listType = "shoppingList")
    )
}

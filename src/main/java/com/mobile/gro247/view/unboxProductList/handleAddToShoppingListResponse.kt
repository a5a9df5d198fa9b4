/*
 * Handles a successful add-to-shopping-list reply by toasting the server's success message and
 * reloading the products.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxSmartListPageViewModel

fun UnboxSmartListPageActivity.handleAddToShoppingListResponse(
    response: AddSimpleProductToShoppingListResponse,
    viewModel: UnboxSmartListPageViewModel
) {
    val successMessage = response.data.addProductToRequisitionList.success_message
    Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show()
    // Reloads the shopping-list products in ascending best-seller order; this handler never
    // changes the loader itself.
    viewModel.loadProducts(ProductQueryType(sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC, listType = "shoppingList"))
}

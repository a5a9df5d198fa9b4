/*
 * Reacts to a product being added to the shopping list. It shows the server's success message in a
 * long toast, then asks the given view model to reload the shopping list.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

internal suspend fun VNDashboardActivityNewUx.handleAddToShoppingListResponse(
    response: AddSimpleProductToShoppingListResponse,
    viewModel: DashboardViewModel
) {
    // Uses the activity itself as the context, while the other handlers use baseContext.
    AppUtils2.showLongToast(this,response.data.addProductToRequisitionList.success_message)
    // Reloads the shopping list (best sellers first) so the added product's state refreshes.
    viewModel.loadShoppingList(
        ProductQueryType(
            PRODUCTSORT.BEST_SELLER_SORT_ASC,
            listType = "shoppingList"
        )
    )
}

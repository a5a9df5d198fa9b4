/*
 * After a product is added to a shopping list, shows the server's success message as a long toast.
 * It then asks the given view model to reload the shopping list, sorted best-seller ascending.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

fun DashboardActivityNewUx.handleShoppingListResponse(
        model : DashboardViewModel,
        response: AddSimpleProductToShoppingListResponse
) {
  AppUtils2.showLongToast(this, response.data.addProductToRequisitionList.success_message)
  val productQueryType = ProductQueryType(
          PRODUCTSORT.BEST_SELLER_SORT_ASC,
          listType = "shoppingList"
  )
  model.loadShoppingList(productQueryType)
}

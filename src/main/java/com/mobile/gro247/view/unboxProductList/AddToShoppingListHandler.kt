/*
 * After a product is added to the shopping list, toasts the server's success message, tells the
 * listener the shopping list changed and reloads that list.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast
import com.mobile.gro247.model.shopping.AddSimpleProductToShoppingListResponse
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxAlternatePageViewModel

internal fun handleAddToShoppingList(fragment: UnBoxAlternateProductFragment, viewModel: UnboxAlternatePageViewModel, response: AddSimpleProductToShoppingListResponse) {
    val msg = response.data.addProductToRequisitionList.success_message
    Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
    fragment.cartUpdateListener?.onCartUpdated("shoppingList")

    // Reloads sorted by best seller ascending, using the same "shoppingList" tag that was passed
    // to the listener.
    viewModel.shoppingListData(
        ProductQueryType(
            sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC,
            listType = "shoppingList"
        )
    )
}

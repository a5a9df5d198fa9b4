/*
 * Writes the success message from a delete-item response into the deletedMessage view, then calls
 * loadSortedProducts to load the products again.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel

internal fun UnboxProductListPageActivity.observeDeleteResponse(
    response: DeleteProductFromShoppingListResponse,
    viewModel: UnboxProductListPageViewModel
) {
    binding.deletedMessage.text = response.data.deleteRequisitionListItem.success_message
    loadSortedProducts()
}

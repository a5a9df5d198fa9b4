/*
 * Shows the server's success message on screen after a product is removed from a shopping list.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.DeleteProductFromShoppingListResponse

suspend fun UnboxSmartListPageActivity.onDeleteProductResponse(
    response: DeleteProductFromShoppingListResponse,
) {
    binding.deletedMessage.text = response.data.deleteRequisitionListItem.success_message
}

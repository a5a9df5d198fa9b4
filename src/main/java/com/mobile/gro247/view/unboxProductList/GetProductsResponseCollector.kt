/*
 * Handles an update-requisition-list response by showing its success message as a short toast. It
 * then refetches products with the activity's current query type, filter values and category path.
 */
package com.mobile.gro247.view.unboxProductList

import android.widget.Toast
import com.mobile.gro247.model.shopping.UpdateRequisitionListResponse
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel

suspend fun UnboxProductListPageActivity.Companion.getProductsResponseCollector(
    it: UpdateRequisitionListResponse,
    unboxProductListPageActivity: UnboxProductListPageActivity,
    unboxProductListPageViewModel: UnboxProductListPageViewModel
) {
    // If success_message is null, toString gives the text "null" instead of throwing.
    val string = it.data.updateRequisitionListItem.success_message.toString()
    Toast.makeText(unboxProductListPageActivity, string, Toast.LENGTH_SHORT).show()
    val query = unboxProductListPageActivity.productQueryType
    unboxProductListPageViewModel.fetchProducts(
        query,
        unboxProductListPageActivity.filterValues,
        unboxProductListPageActivity.categoryPath
    )
}

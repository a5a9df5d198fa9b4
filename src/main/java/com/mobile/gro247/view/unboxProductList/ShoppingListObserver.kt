/*
 * Replaces productItems with the requisition list items from the response.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.RequisitionListResponse

internal fun UnBoxNoResultPageActivity.handleShoppingList(
    it: RequisitionListResponse?
) {
    productItems.clear()
    val items = it?.data?.requisitionList?.items
    // A null or empty response leaves productItems cleared, and the adapters are not refreshed.
    if (!items.isNullOrEmpty()) {
        productItems.addAll(items)
        updateAdapters(true)
    }
}

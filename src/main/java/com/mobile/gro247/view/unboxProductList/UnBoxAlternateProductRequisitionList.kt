/*
 * Replaces the fragment's product list with the requisition items and shows the empty state when
 * none arrive.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.RequisitionListResponse

internal suspend fun unBoxAlternateProductRequisitionList(
    f: UnBoxAlternateProductFragment,
    response: RequisitionListResponse?
) {
    f.showLoader(false)
    // Clearing first means a null or empty response leaves the list empty rather than holding old
    // items.
    f.productList.clear()
    val items = response?.data?.requisitionList?.items
    if (!items.isNullOrEmpty()) {
        // These assertions hold because the same chain was just found non-empty.
        f.productList.addAll(response!!.data!!.requisitionList!!.items!!)
        f.setEmptyState(false)
    } else {
        f.setEmptyState(true)
    }
}

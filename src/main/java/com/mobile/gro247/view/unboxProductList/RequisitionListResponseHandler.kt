/*
 * Applies a requisition list response to the smart list screen: it hides the loader, gathers
 * category options, replaces productList with the returned items and refreshes the three adapters.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.shopping.RequisitionListResponse

internal suspend fun UnboxSmartListPageActivity.handleRequisitionListResponse(
    it: RequisitionListResponse
) {
    setLoaderVisible(false)
    for (item in it.data.requisitionList.aggregations) {
        // Only the category_id aggregation feeds optionsList, and its options are appended to
        // whatever the list already holds.
        if (item.attribute_code == "category_id") {
            for (optionsItem in item.options) {
                optionsList.add(optionsItem)
            }
        }
    }
    productList.clear()
    // After the clear, each refresher gets true only when items are null or empty.
    if (!it.data?.requisitionList?.items.isNullOrEmpty()) {
        productList.addAll(it.data.requisitionList.items)
        refreshRecommendAdapter(false)
        refreshPrimaryAdapters(false)
        refreshSmartListAdapters(false)
    } else {
        refreshRecommendAdapter(true)
        refreshPrimaryAdapters(true)
        refreshSmartListAdapters(true)
    }
}

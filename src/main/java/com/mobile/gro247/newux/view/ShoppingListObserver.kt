package com.mobile.gro247.newux.view

import com.mobile.gro247.model.shopping.RequisitionListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListObserver(
    private val activity: DashboardActivityNewUx
) : FlowCollector<RequisitionListResponse> {
    override suspend fun emit(value: RequisitionListResponse) {
        // Cleared first, so a null or empty response leaves no items, which the adapters are
        // refreshed with.
        activity.items?.clear()
        
        val fetchedItems = value
            ?.data
            ?.requisitionList
            ?.items
        
        val hasItems = !fetchedItems.isNullOrEmpty()
        
        if (hasItems) {
            // The null checks above passed, so this chain is non-null here.
            activity.items?.addAll(value.data.requisitionList.items)
        }
        activity.updateCartAdapters(true)
    }
}

package com.mobile.gro247.newux.view

import com.mobile.gro247.model.shopping.RequisitionListResponse

internal suspend fun VNDashboardActivityNewUx.handleShoppingListResponse(response: RequisitionListResponse?) {
        // Cleared first, so a null or empty response leaves items empty, which the adapters are
        // refreshed with.
        items.clear()
        val hasItems = (response?.data?.requisitionList?.items?.isNotEmpty() == true)
        if (hasItems) {
            items.addAll(response!!.data.requisitionList.items)
        }
        VNDashboardActivityNewUx.refreshSectionAdapters(this, true)
    }

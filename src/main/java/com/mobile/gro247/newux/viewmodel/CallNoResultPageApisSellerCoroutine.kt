package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

/**
 * Seller ID must be set and numeric, or this throws. A missing or empty customer group falls back
 * to the guest offer group; an unparsable assortment group becomes 0.
 */
suspend fun callNoResultPageApisSeller(model: DashboardViewModel) {
    model.loadNoResultData(
        model.preferences.sellerID!!.toInt(),
        if (!model.preferences.customerGroupUId.isNullOrEmpty()){
            model.preferences.customerGroupUId!!.toInt()}
        else {UnBoxUtils.getUserGroupForOfferGuest().toInt()}, try {model.preferences.userProductAssortmentGroup!!.toInt()} catch (e: Exception){ e.printStackTrace(); 0}
    )
}

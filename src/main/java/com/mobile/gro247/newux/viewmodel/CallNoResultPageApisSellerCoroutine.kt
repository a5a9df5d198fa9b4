/*
 * Loads no-result-page data for the stored seller, customer group and product assortment group,
 * each converted to an Int.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun callNoResultPageApisSeller(model: DashboardViewModel) {
    // A null or empty customer group falls back to the guest offer group, and an assortment group
    // that fails to convert yields 0.
    model.loadNoResultData(
        model.preferences.getSellerID()!!.toInt(),
        if (!model.preferences.getCustomerGroupUId().isNullOrEmpty()){
            model.preferences.getCustomerGroupUId()!!.toInt()}
        else {UnBoxUtils.getUserGroupForOfferGuest().toInt()}, try {model.preferences.getUserProductAssortmentGroup()!!.toInt()} catch (e: Exception){ e.printStackTrace(); 0}
    )
}

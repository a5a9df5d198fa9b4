/*
 * Resolves seller, customer group and assortment group from preferences, then calls
 * loadIndependentData.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

private suspend fun DashboardViewModel.independentApiParamsBlock() {
    // An empty seller ID becomes 0, and an empty customer group uses the guest offer group.
    loadIndependentData(
        if (preferences.getSellerID().isNullOrEmpty())
            0
        else preferences.getSellerID()!!.toInt(),
        if (preferences.getCustomerGroupUId().isNullOrEmpty())
            UnBoxUtils.getUserGroupForOfferGuest().toInt()
        else preferences.getCustomerGroupUId()!!.toInt(),
        try {
            // A null or non-numeric assortment group is caught and becomes 0.
            preferences.getUserProductAssortmentGroup()!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    )
}

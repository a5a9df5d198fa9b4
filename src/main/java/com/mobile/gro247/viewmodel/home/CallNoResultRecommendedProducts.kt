/*
 * Builds a HOME recommended-products request from the given fields and the tracker's user id, then
 * hands it to the view model for sending.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun HomeScreenViewModel.callNoResultRecommendedProducts(fields: String) {
    val recommendedProducts = UnBoxUtils.homeRecommendedProduct(
        "HOME",
        fields,
        unboxAnalyticsManager.buildTracker().getUserId()
    )
    requestJsonUnBoxRecommendedProducts(recommendedProducts)
}

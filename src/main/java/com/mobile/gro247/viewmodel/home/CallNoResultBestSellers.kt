/*
 * Builds a HOME best-seller request from the given fields and the tracker's user id, then hands it
 * to the view model for sending.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun HomeScreenViewModel.callNoResultBestSellers(fields: String){
    val bestSellerProducts = UnBoxUtils.homeBestSellersProduct(
        "HOME",
        fields,
        unboxAnalyticsManager.buildTracker().getUserId()
    )
    requestJsonUnBoxBestSellerProducts(bestSellerProducts)
}

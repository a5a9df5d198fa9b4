/*
 * Gets offers product data from UnBoxUtils for the tracker's user id, then passes it to the
 * all-offers request.
 */
package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.utility.unbox.UnBoxUtils

/**
 * Requests UnBox all-offers product payload.
 */
internal suspend fun NewOffersViewModel.loadUnBoxOffersProducts(fields: String, userGroup: String?) {
    // A null userGroup throws NullPointerException here.
    val homeOffersProduct = UnBoxUtils.getHomeOffersProduct(
        fields,
        unboxAnalytics.buildTracker().getUserId(),
        userGroup!!
    )
    requestUnBoxAllOffersJsonProducts(
        homeOffersProduct
    )
}

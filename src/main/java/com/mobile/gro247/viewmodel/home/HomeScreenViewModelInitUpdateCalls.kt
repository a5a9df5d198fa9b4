/*
 * Starts six home screen requests on the caller's scope, each in its own coroutine, so none waits
 * for another to finish. The offers and new-arrival requests take queries built from fields,
 * userGroup and the session's user id; recsFields goes only to the recommendations call.
 */
package com.mobile.gro247.viewmodel.home

import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun HomeScreenViewModel.initUpdateCalls(
    scope: CoroutineScope,
    recsFields: String,
    fields: String,
    userGroup: String
) {
    scope.launch {
        initUpdateCallsBanners()
    }
    scope.launch {
        initUpdateCallsRecs(recsFields)
    }
    scope.launch {
        // The user id is read when this coroutine runs, not when initUpdateCalls is called.
        val homeOffersProduct = UnBoxUtils.getHomeOffersProduct(
            fields,
            unboxAnalyticsManager.unboxSession().userId(),
            userGroup
        )
        requestUnBoxOffersJsonProducts(homeOffersProduct)
    }
    scope.launch {
        val newArrivals = UnBoxUtils.getNewArrivals(
            fields,
            unboxAnalyticsManager.unboxSession().userId(),
            userGroup
        )
        requestUnBoxNewArrivalJsonProducts(newArrivals)
    }
    scope.launch {
        requestNowAvailableProducts()
    }
    scope.launch {
        requestNewArrivalsProducts()
    }
}

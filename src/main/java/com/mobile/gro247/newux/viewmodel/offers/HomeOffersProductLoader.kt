package com.mobile.gro247.newux.viewmodel.offers

import com.mobile.gro247.utility.unbox.UnBoxUtils

/**
 * Requests home offers products for the given fields and user group.
 */
internal suspend fun NewOffersViewModel.loadHomeOffersProducts(fields: String, userGroup: String?) {
    // The store id is read from the current session at call time, so a store switch takes effect
    // on the next load; userGroup may be null.
    val homeOffersProduct = UnBoxUtils.getHomeOffersProduct(
        fields,
        sessionManager.session().storeId(),
        userGroup
    )
    homeOffersProducts(
        homeOffersProduct
    )
}

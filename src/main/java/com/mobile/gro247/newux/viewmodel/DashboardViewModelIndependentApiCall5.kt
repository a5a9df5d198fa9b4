/*
 * Builds a recommended-products request through UnBoxUtils for the "HOME" page and hands it to
 * loadRecommended, behind a fixed case-insensitive string check.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

/** Recommended product list body. */
internal suspend fun DashboardViewModel.independentApiCall5(fields: String) {
    if ("viup".contains("ph", true) ) {
        // The store code is read from preferences when this runs, so the request uses the store
        // current at that moment.
        loadRecommended(
            UnBoxUtils.homeRecommendedProduct(
                "HOME",
                fields,
                preferences.currentStore().storeCode()
            )
        )
    }
}

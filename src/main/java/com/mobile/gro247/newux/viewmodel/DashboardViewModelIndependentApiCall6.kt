/*
 * Builds a best-sellers request through UnBoxUtils for the "HOME" page with the given fields and
 * store code, then loads it.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

/** Best sellers body. */
internal suspend fun DashboardViewModel.independentApiCall6(fields: String) {
    // Any Exception thrown while building or loading is caught here, so the caller keeps running.
    try {
        loadBestSellers(
            UnBoxUtils.homeBestSellersProduct(
                "HOME",
                fields,
                preferences.currentStore().storeCode()
            )
        )
    } catch (e: Exception) {
        // Errors are ignored.
    }
}

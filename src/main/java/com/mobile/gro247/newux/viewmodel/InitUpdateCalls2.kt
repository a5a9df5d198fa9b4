/*
 * Builds a new-arrivals request with UnBoxUtils from fields, userGroup and the store code read
 * from preferences at call time, then passes it to fetchNewArrivals.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun initUpdateCalls2(viewModel: DashboardViewModel, fields: String, userGroup: String) {
    viewModel.fetchNewArrivals(UnBoxUtils.getNewArrivals(fields, viewModel.preferencesHelper.preferences().storeCode(), userGroup))
}

/*
 * Builds the same UnBoxUtils.getNewArrivals request as initUpdateCalls2 but hands the result to
 * fetchSecondaryNewArrivals instead of fetchNewArrivals.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun initUpdateCalls3(viewModel: DashboardViewModel, fields: String, userGroup: String) {
    viewModel.fetchSecondaryNewArrivals(UnBoxUtils.getNewArrivals(fields, viewModel.preferencesHelper.preferences().storeCode(), userGroup))
}

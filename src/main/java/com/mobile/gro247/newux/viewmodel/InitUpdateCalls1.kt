/*
 * Builds a home offers request with UnBoxUtils from fields, userGroup and the store code read from
 * preferences at call time, then passes it to fetchHomeOffersProduct.
 */
package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.utility.unbox.UnBoxUtils

suspend fun initUpdateCalls1(viewModel: DashboardViewModel, fields: String, userGroup: String) {
    viewModel.fetchHomeOffersProduct(UnBoxUtils.getHomeOffersProduct(fields, viewModel.preferencesHelper.preferences().storeCode(), userGroup))
}

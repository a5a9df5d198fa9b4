/*
 * Suspending wrapper calling fetchCommonData, the same call initLoginUserCommonData makes.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun initPartialLoginUserCommonData(viewModel: DashboardViewModel) {
    viewModel.fetchCommonData()
}

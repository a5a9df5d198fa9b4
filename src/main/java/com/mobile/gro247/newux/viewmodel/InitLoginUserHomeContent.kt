/*
 * Suspending wrapper that forwards to the view model's fetchHomeContent call.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun initLoginUserHomeContent(viewModel: DashboardViewModel) {
    viewModel.fetchHomeContent()
}

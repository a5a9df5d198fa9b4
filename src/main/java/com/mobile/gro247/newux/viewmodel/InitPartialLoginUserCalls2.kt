/*
 * Suspending wrapper that forwards to the view model's fetchPartialLoginData call.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun initPartialLoginUserCalls2(viewModel: DashboardViewModel) {
    viewModel.fetchPartialLoginData()
}

/*
 * Suspending wrapper that forwards to the view model's fetchCommonData call.
 */
package com.mobile.gro247.newux.viewmodel

suspend fun initLoginUserCommonData(viewModel: DashboardViewModel) {
    viewModel.fetchCommonData()
}

package com.mobile.gro247.newux.viewmodel

// fetchAddress launches its own coroutine in the view model scope
fun initLoginUserAddress(viewModel: DashboardViewModel) {
    // Returns immediately; the address is not loaded when this returns.
    viewModel.fetchAddress()
}

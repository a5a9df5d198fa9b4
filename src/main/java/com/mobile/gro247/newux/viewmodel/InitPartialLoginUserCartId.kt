package com.mobile.gro247.newux.viewmodel

// getCartID launches its own coroutine in the view model scope
fun initPartialLoginUserCartId(viewModel: DashboardViewModel) {
    // Returns at once, so later steps can't rely on the cart ID being set.
    viewModel.getCartID()
}

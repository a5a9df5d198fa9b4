package com.mobile.gro247.newux.viewmodel

/**
 * This is not suspend, so it returns before the cart id request completes.
 */
internal fun DashboardViewModel.initLoginUserCartId() {
    // Launches the cart id request in viewModelScope on the IO dispatcher.
    getCartID()
}

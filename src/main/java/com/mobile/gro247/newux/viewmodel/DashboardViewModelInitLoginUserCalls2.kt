package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initLoginUserCalls2() {
    // Suspends until the cart count load returns.
    loadCartCount()
}

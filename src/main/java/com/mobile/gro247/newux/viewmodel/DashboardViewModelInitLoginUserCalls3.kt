package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initLoginUserCalls3() {
    // Suspends until the wishlist load returns.
    loadWishlist()
}

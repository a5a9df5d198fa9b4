package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initLoginUserCalls4() {
    // Suspends until the offers load returns.
    loadOffers()
}

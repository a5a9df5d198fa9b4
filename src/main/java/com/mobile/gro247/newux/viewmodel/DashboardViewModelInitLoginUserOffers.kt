/*
 * Calls loadOffers on the DashboardViewModel receiver and suspends until it returns.
 */
package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initLoginUserOffers() {
    loadOffers()
}

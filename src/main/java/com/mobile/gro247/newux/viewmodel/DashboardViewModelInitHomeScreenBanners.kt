/*
 * Passes the banners array unchanged to loadBanners and suspends until it returns.
 */
package com.mobile.gro247.newux.viewmodel

internal suspend fun DashboardViewModel.initHomeScreenBanners(banners: Array<String>) {
    loadBanners(banners)
}

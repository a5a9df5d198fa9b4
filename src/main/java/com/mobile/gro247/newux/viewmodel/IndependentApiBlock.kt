/*
 * Suspending dashboard step that requests the top hero banner through fetchTopHeroBanner.
 */
package com.mobile.gro247.newux.viewmodel

private suspend fun DashboardViewModel.independentApiBlock() {
    fetchTopHeroBanner()
}

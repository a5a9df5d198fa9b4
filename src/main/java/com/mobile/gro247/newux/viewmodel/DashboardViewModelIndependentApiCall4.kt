/*
 * Calls loadHomeSection4 on the DashboardViewModel receiver and suspends until it returns.
 */
package com.mobile.gro247.newux.viewmodel

/** Section 4 body. */
internal suspend fun DashboardViewModel.independentApiCall4() {
    loadHomeSection4()
}

/*
 * Calls loadHomeSection3 on the DashboardViewModel receiver and suspends until it returns.
 */
package com.mobile.gro247.newux.viewmodel

/** Section 3 body. */
internal suspend fun DashboardViewModel.independentApiCall3() {
    loadHomeSection3()
}

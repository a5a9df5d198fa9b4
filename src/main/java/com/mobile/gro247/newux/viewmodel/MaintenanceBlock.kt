/*
 * Suspending step that passes the given map unchanged to fetchMaintenance.
 */
package com.mobile.gro247.newux.viewmodel

private suspend fun DashboardViewModel.maintenanceBlock(hashMap: HashMap<String, Any>) {
    fetchMaintenance(hashMap)
}

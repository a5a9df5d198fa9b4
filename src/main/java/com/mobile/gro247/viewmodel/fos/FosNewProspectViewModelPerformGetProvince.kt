/*
 * Suspending extension on FosNewProspectViewModel that just forwards to
 * performGetProvinceInRegistration, so callers must be in a coroutine.
 */
package com.mobile.gro247.viewmodel.fos

internal suspend fun FosNewProspectViewModel.performGetProvince() {
    performGetProvinceInRegistration()
}

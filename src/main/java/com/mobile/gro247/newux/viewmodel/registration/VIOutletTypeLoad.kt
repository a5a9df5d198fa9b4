/*
 * Suspends while the view model's performGetVIOutletType runs, adding nothing else.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.loadVIOutletType() {
    performGetVIOutletType()
}

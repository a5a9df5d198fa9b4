/*
 * Suspends while the view model's performGetTROutletType runs, adding nothing else.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.loadTROutletType() {
    performGetTROutletType()
}

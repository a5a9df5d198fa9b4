/*
 * Suspending entry point that runs the view model's Philippines outlet type step.
 */
package com.mobile.gro247.newux.viewmodel.registration

internal suspend fun MobileRegistrationViewModel.getPhilippinesOutletTypeLambda () {
	performGetPhilippinesOutletType()
}

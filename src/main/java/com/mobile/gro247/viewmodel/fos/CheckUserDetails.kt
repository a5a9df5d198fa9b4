package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until performGetDetails completes, and takes no input of its own.
 */
suspend fun OutletLandingScreenViewModel.checkUserDetails() {
    performGetDetails()
}

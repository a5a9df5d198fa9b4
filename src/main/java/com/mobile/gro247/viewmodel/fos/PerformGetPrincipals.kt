package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until performGetShopPrincipals completes.
 */
suspend fun OutletLandingScreenViewModel.performGetPrincipals() {
    performGetShopPrincipals()

}

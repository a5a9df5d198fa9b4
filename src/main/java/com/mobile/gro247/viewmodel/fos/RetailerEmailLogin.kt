package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until performretailerEmailLogin completes.
 */
suspend fun OutletLandingScreenViewModel.retailerEmailLogin(email: String, companyId: String) {
    performretailerEmailLogin()
}

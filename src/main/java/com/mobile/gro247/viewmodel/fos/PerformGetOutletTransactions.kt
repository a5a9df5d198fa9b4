package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until getOutletTransactions completes.
 */
suspend fun OutletLandingScreenViewModel.performGetOutletTransactions(outletId: Int) {
    getOutletTransactions()
}

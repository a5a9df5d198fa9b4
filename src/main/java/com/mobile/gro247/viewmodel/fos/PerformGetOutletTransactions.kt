package com.mobile.gro247.viewmodel.fos

/**
 * Suspends until getOutletTransactions completes.
 */
suspend fun OuletLandingScreenViewModel.performGetOutletTransactions(outletId: Int) {
    getOutletTransactions()
}

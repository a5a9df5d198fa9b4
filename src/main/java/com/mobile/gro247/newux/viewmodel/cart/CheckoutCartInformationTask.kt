package com.mobile.gro247.newux.viewmodel.cart

/**
 * Suspends until performGetCartInformation completes.
 */
suspend fun CartViewModelNEWUX.checkoutCartInformationTask() {
    performGetCartInformation()
}

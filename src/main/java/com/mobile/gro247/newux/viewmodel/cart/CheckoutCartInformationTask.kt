package com.mobile.gro247.newux.viewmodel.cart

/**
 * Suspends until fetchCheckoutCartInformation completes.
 */
suspend fun CartViewModelNEWUX.checkoutCartInformationTask() {
    fetchCheckoutCartInformation()
}

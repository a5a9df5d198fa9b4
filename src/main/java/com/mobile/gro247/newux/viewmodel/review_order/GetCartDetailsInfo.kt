package com.mobile.gro247.newux.viewmodel.review_order

/**
 * Suspends until the view model's cart fetch returns.
 */
suspend fun ReviewOrderViewModelNewUx.getCartDetailsInfo() {
    fetchCartInformation()
}

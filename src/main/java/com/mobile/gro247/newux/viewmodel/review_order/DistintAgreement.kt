package com.mobile.gro247.newux.viewmodel.review_order

/**
 * Passes the banner array through unchanged as the agreement request.
 */
suspend fun ReviewOrderViewModelNewUx.distintAgreement(banners: Array<String>) {
    requestAgreement(banners = banners)
}

/*
 * Suspends on the view model's invoice lookup for one order increment id.
 */
package com.mobile.gro247.viewmodel.deliverycart

internal suspend fun OrderDetailsViewModel.fetchInvoiceDetails(incrementId: String) {
    getInvoiceDetails(incrementId)
}

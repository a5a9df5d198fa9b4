/*
 * Requests customer details whenever loading becomes true; false does nothing.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

internal suspend fun BusinessDocumentUploadBottomsheet.onLoadingChanged(value: Boolean) {
    if(value) {
        viewModel.performGetCustomerDetails()
    }
}

/*
 * Only stores the loaded customer details on the bottom sheet's customerDetails property.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import com.mobile.gro247.model.login.CustomerDetails

internal suspend fun BusinessDocumentUploadBottomsheet.onCustomerDetailsLoaded(details: CustomerDetails) {
    customerDetails = details

}

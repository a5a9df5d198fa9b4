/*
 * Hides the loader, then hands customer details on to handleCustomerDetails.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.login.CustomerDetails

internal fun BaseHomeScreen.onCustomerDetails(customerResponse: CustomerDetails) {
    showLoader(false)
    handleCustomerDetails(customerResponse)
}

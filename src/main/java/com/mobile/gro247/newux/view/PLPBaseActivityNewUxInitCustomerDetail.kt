/*
 * Hides the loader, then passes the fetched customer details to the activity for handling.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.view.basehomescreen.showLoader

/**
 * Initialize customer details
 */
fun initCustomerDetail(ux: com.mobile.gro247.newux.view.PLPBaseActivityNewUx, details: CustomerDetails) {
    ux.showLoader(false)
    ux.handleCustomerDetails(details)
}

/*
 * Hides the loader, then hands the customer details to handleCustomerDetails.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails

fun PLPBaseActivityNewUx.onCustomerDetails(it: CustomerDetails) {
    showBaseLoader(false)
    handleCustomerDetails(it)
}

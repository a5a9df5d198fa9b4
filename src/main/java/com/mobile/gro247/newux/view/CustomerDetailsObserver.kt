/*
 * Hides the loader and passes the customer details on to handleCustomerDetails.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails

private suspend fun SmartlistBaseActivityNewUx.handleCustomerDetailsResult(it: CustomerDetails) {
    setLoader(false)
    this.handleCustomerDetails(it)
}

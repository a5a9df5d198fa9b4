/*
 * Replaces the fragment's stored customerDetails with the given data.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.login.CustomerDetails

fun SelectDocumentRegistrationFragmentTrNewUx.storeCustomerDetails(data: CustomerDetails) {
    this.customerDetails = data
}

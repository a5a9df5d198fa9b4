/*
 * Caches fetched customer details on the fragment, replacing any previous value.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.login.CustomerDetails

internal fun SelectDocumentRegistrationFragmentNewUx.storeCustomerDetails(details: CustomerDetails) {
    customerDetails = details
}

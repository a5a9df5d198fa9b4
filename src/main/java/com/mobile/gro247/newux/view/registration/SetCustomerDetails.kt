/*
 * Stores the given customer details in the fragment's customerDetails field.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.login.CustomerDetails

private suspend fun THPHSelectDocumentRegistrationFragmentNewUx.setCustomerDetails(
    it: CustomerDetails
) {
    customerDetails = it
}

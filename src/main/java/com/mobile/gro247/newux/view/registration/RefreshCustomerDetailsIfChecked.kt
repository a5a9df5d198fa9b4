/*
 * Asks the view model to fetch the customer details again only when the flag is true.
 */
package com.mobile.gro247.newux.view.registration

private suspend fun THPHSelectDocumentRegistrationFragmentNewUx.refreshCustomerDetailsIfChecked(
    it: Boolean
) {
    if (it) {
        getViewModel().fetchCustomerDetails()
    }
}

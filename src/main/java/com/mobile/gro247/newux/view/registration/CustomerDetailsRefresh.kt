/*
 * Asks the view model for customer details only when the condition is true.
 */
package com.mobile.gro247.newux.view.registration

fun SelectDocumentRegistrationFragmentTrNewUx.refreshCustomerDetails(condition: Boolean) {
    if (condition) {
        viewModel.performGetCustomerDetails()
    }
}

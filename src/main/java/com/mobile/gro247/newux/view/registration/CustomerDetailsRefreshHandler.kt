/*
 * Re-fetches customer details only when a document was updated; otherwise does nothing.
 */
package com.mobile.gro247.newux.view.registration

internal fun SelectDocumentRegistrationFragmentNewUx.handleCustomerDetailsRefresh(isDocumentUpdate: Boolean) {
    if (isDocumentUpdate) {
        viewModel.performGetCustomerDetails()
    }
}

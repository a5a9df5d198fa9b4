/*
 * Ends the loading state for the THPH step; the string value is ignored.
 */
package com.mobile.gro247.newux.view.registration

suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleStringResult(value: String) {
    viewModel.setLoading(false)
}

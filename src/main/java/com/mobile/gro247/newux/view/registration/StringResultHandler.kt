package com.mobile.gro247.newux.view.registration

/**
 * Only clears the loading state; the string result itself is ignored.
 */
internal fun SelectDocumentRegistrationFragmentNewUx.handleStringResult() {
    viewModel.setLoading(false)
}

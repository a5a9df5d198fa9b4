/*
 * Ends the loading indicator for a string event; the string itself is ignored.
 */
package com.mobile.gro247.newux.view.registration

fun stopLoading(fragment: SelectDocumentRegistrationFragmentTrNewUx, it: String) {
    fragment.viewModel.setLoading(false)
}

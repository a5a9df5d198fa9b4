/*
 * Only clears the loading state, whatever string it receives.
 */
package com.mobile.gro247.newux.view.registration

internal suspend fun AddressRegistrationFragmentNewUx.resetSubmittingState(it: String) {
    viewModel.setLoading(false)

}

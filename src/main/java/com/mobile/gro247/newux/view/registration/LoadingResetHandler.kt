/*
 * Ends the loading state on the basic-info screen and does nothing else.
 */
package com.mobile.gro247.newux.view.registration

internal suspend fun BasicInfoRegistrationFragmentTrNewUx.loadingResetHandler(
    errorMessage: String
) {
    viewModel.setLoading(false)
}

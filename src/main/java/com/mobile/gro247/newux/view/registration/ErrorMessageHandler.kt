/*
 * Ends the loading state and shows the registration flow's error message as a toast on the
 * fragment.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.showFragmentToast

internal suspend fun BasicInfoRegistrationFragmentTrNewUx.errorMessageHandler(
    viewModel: MobileRegistrationViewModel,
    errorMessage: String
) {
    viewModel.setLoading(false)
    "initObserve: $errorMessage"
    showFragmentToast(errorMessage)
}

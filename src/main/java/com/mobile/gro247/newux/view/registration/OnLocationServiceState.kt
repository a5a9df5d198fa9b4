/*
 * Sets loading on only for the PROGRESS_BAR state; any other value passed in leaves the loading
 * flag unchanged.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.coordinators.PasswordConstrains

internal suspend fun AddressRegistrationFragmentTrNewUx.onLocationServiceState(it: PasswordConstrains) {
    when (it) {
        PasswordConstrains.PROGRESS_BAR -> {
            viewModel.setLoading(true)
        }
        else ->{}
    }
}

/*
 * Turns loading on for PROGRESS_BAR and ignores every other PasswordConstrains value.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.coordinators.PasswordConstrains

internal suspend fun PHAddressRegistrationFragmentNewUx.handleLocationService(
    action: PasswordConstrains,
) {
    when (action) {
        PasswordConstrains.PROGRESS_BAR -> viewModel.setLoading(true)
        else -> {

        }
    }
}

/*
 * Handles the Freshdesk reply. Loading ends, then an exact SUCCESS status moves on through
 * navigateNext(true), and any other status is shown as a toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.showFragmentToast

internal suspend fun BasicInfoRegistrationFragmentTrNewUx.freshdeskResponseHandler(
    freshdeskResponse: FreshdeskResponse
) {
    viewModel.setLoading(false)
    // The comparison is case-sensitive, so a status with different casing is shown as a toast.
    if (freshdeskResponse.statusMessage == "SUCCESS") {
        navigateNext(true)
    } else {
        showFragmentToast(freshdeskResponse.statusMessage)
    }
}

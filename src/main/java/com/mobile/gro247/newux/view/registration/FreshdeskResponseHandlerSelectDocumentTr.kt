/*
 * Stops loading, then shows the callback confirmation only when the status message is exactly
 * "SUCCESS"; any other message is shown to the user as a toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils

fun handleFreshdeskResponse(
    fragment: SelectDocumentRegistrationFragmentTrNewUx,
    response: FreshdeskResponse
) {
    fragment.viewModel.setLoading(false)
    if (response.statusMessage == "SUCCESS") {
        fragment.showRequestCallback(true)
    } else {
        AppUtils.showFragmentToast(fragment, response.statusMessage)
    }
}

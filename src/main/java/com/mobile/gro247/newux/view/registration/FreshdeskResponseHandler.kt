/*
 * Ends loading, then shows the request-callback view on a SUCCESS status and otherwise shows the
 * status message as a toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils2

internal suspend fun AddressRegistrationFragmentNewUx.handleFreshdeskResponse(response: FreshdeskResponse) {
    viewModel.setLoading(false)
    // This is a case-sensitive exact match.
    if (response.statusMessage == "SUCCESS") {
        showRequestCallback(true)
    } else {
        AppUtils2.showFragmentToast(this, response.statusMessage)
    }
}

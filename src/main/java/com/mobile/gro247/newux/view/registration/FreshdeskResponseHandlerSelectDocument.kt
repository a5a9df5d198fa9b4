/*
 * Ends the loading state and reacts to the callback request result.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils

internal fun SelectDocumentRegistrationFragmentNewUx.handleFreshdeskResponse(it: FreshdeskResponse) {
    viewModel.setLoading(false)
    // Only the exact status "SUCCESS" counts; any other status is shown as a toast.
    if (it.statusMessage == "SUCCESS") {
        showRequestCallback(true)
    } else {
        AppUtils.showFragmentToast(this, it.statusMessage)
    }
}

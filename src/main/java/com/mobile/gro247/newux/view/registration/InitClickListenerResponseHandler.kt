/*
 * Ends loading for a Freshdesk request, then shows the fragment's callback confirmation when the
 * status is exactly SUCCESS, or toasts the status message otherwise.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils2

class InitClickListenerResponseHandler(
    private val fragment: THAddressRegistrationFragmentNewUx
) : suspend (FreshdeskResponse) -> Unit {
    override suspend fun invoke(response: FreshdeskResponse) {
        fragment.viewModel.setLoading(false)
        // The comparison is case-sensitive.
        if (response.statusMessage == "SUCCESS") {
            fragment.showRequestCallback(true)
        } else {
            AppUtils2.showFragmentToast(fragment, response.statusMessage)
        }
    }
}

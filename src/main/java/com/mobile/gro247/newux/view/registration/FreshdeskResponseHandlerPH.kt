/*
 * Reacts to a Freshdesk request result by ending the loading state, then either calling
 * showRequestCallback(true) or showing the returned status message as a toast.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.freshdesk.FreshdeskResponse
import com.mobile.gro247.utility.AppUtils2.showFragmentToast

internal class FreshdeskResponseHandler(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function1<FreshdeskResponse, Unit> {
    override fun invoke(freshdeskResponse: FreshdeskResponse) {
        fragment.viewModel.setLoading(false)
        // The match is exact and case-sensitive, so "Success" goes to the toast branch.
        if (freshdeskResponse.statusMessage.equals("SUCCESS")) {
            fragment.showRequestCallback(true)
        } else {
            showFragmentToast(fragment, freshdeskResponse.statusMessage)
        }
    }
}

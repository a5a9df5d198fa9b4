/*
 * Sends a customer to registration or to registration status, depending on whether company details
 * came back. The details go into a Bundle under "DETAILS", together with a status string that the
 * next screen reads.
 */
package com.mobile.gro247.newux.view.cart

import android.os.Bundle
import com.mobile.gro247.model.login.CustomerDetails

class CustomerDetailsHandler(
    private val fragment: BaseCartViewFragmentNEWUXPH
) {
    suspend operator fun invoke(it: CustomerDetails) {
        fragment.showProgress(false)
        var bundle: Bundle
        // No company details means the outlet profile is still pending, so registration is
        // reopened.
        if (it.company_details.isNullOrEmpty() || it.company_details.isEmpty()) {
            bundle = Bundle()
            bundle.putSerializable("DETAILS", it)
            bundle.putString(
                "status",
                "pendingOutletProfile"
            )
            fragment.viewModel.openRegistration(bundle)
        } else if (it.company_details.isNotEmpty()) {
            bundle = Bundle()
            bundle.putSerializable("DETAILS", it)
            bundle.putString(
                "status",
                "pendingForApproval"
            )
            bundle.putBoolean(
                "isVisibleRegistrationStatusMessage",
                true
            )
            fragment.viewModel.openRegistrationStatus(bundle)
        }
    }
}

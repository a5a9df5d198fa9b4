/*
 * Hides the progress indicator, then sends customer details to one of two registration screens,
 * with the whole details object in a Bundle under "DETAILS" plus a status string.
 */
package com.mobile.gro247.newux.view.cart

import android.os.Bundle
import com.mobile.gro247.model.login.CustomerDetails

// Handles customer details from repository
private suspend fun BaseCartViewFragmentNEWUXVI.handleCustomerDetails(responseData: CustomerDetails) {
    showProgress(false)

    // Handle different customer registration details
    when {
        // Non-empty company_details means pending approval with the status message shown; null or
        // empty company_details falls through to outlet-profile registration.
        !responseData.company_details.isNullOrEmpty() -> {
            val bundle = Bundle()
            bundle.putSerializable("DETAILS", responseData)
            bundle.putString("status", "pendingForApproval")
            bundle.putBoolean("isVisibleRegistrationStatusMessage", true)
            viewModel.openRegistrationStatus(
                bundle,
            )
        }

        else -> {
            val bundle = Bundle()
            bundle.putSerializable("DETAILS", responseData)
            bundle.putString("status", "pendingOutletProfile")
            viewModel.openRegistration(
                bundle,
            )
        }
    }
}

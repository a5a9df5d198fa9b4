/*
 * Reacts to a retailer login status. Empty or invalid email input gets a long toast, while the
 * email-login status shows progress and asks the view model to log in with the stored outlet email
 * and id. Every other status does nothing.
 */
package com.mobile.gro247.view.fos.onboarding

import android.widget.Toast
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.RetailerLoginCoordinatorStatus

internal fun OutletLandingScreenActivity.handleLoginStatus(status: RetailerLoginCoordinatorStatus) {
    when (status) {
        RetailerLoginCoordinatorStatus.EMPTY -> Toast.makeText(applicationContext, getString(R.string.email_empty_error), Toast.LENGTH_LONG).show()
        RetailerLoginCoordinatorStatus.ERROR -> Toast.makeText(applicationContext, getString(R.string.email_invalid_error), Toast.LENGTH_LONG).show()
        RetailerLoginCoordinatorStatus.EMAIL_LOGIN -> {
            progressHelper.setProgressVisible(true, binding.progressLayout)
            viewModel.loginRetailerWithEmail(outletEmail, outletId)
        }
        else -> {
            // other statuses need no action
        }
    }
}

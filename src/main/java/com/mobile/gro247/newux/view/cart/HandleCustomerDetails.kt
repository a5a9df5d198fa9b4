/*
 * Routes the user by the first company's status. Status "1" logs the user out behind a
 * non-cancelable dialog whose login button signs out. Every other outcome navigates to another
 * screen, with the details passed in a Bundle.
 */
package com.mobile.gro247.newux.view.cart

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.binding.AccountActivationDialogBinding
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.login.CustomerDetails

/**
 * Function to handle customer details response:
 * - company status "1": shows the account activation dialog and clears the session
 * - other company status: opens the registration status screen (pending for approval)
 * - no company details: opens the outlet profile screen (pending outlet profile)
 */
suspend fun handleCustomerDetails(
    details: CustomerDetails,
    fragment: BaseCartViewFragmentNEWUXTR
) {
    // The progress indicator is turned off before any branch, so it is hidden whichever screen
    // follows.
    fragment.showProgress(false)
    // Both checks pass only for a non-null, non-empty company list, and only its first entry
    // decides the branch.
    if (!details?.company_details.isNullOrEmpty() && details.company_details.isNotEmpty()) {
        if (details.company_details.first().status == "1") {
            val binding =
                AccountActivationDialogBinding.inflate(fragment.layoutInflater)
            fragment.mDialogView = binding.root
            fragment.mBuilder =
                AlertDialog.Builder(fragment.requireActivity())
                    .setView(fragment.mDialogView)
            // The builder, dialog and view are all stored on the fragment, so the login button
            // below is found through fragment.mDialogView.
            fragment.alertDialog = fragment.mBuilder.create()
            fragment.alertDialog?.show()
            fragment.alertDialog?.window?.run {
                setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            // Because the dialog is not cancelable, the user can only leave through the login
            // button.
            fragment.alertDialog?.setCancelable(false)
            fragment.viewModel.callRevokeCustomerToken()
            // The session is cleared and the user id reset to "0" right after the token revoke is
            // requested, while the dialog is already showing.
            fragment.preferences.logoutClear()
            fragment.preferences.saveUserId("0")
            fragment.mDialogView.findViewById<AppCompatButton>(ViewIds.btnLogin)
                .setOnClickListener { fragment.signOutWithCustomerId() }
        } else {
            val bundle = Bundle().apply {
                // Both navigation bundles use the same DETAILS and status keys with different
                // status strings. Only the approval case also enables the registration status
                // message.
                putSerializable("DETAILS", details)
                putString("status", "pendingForApproval")
                putBoolean("isVisibleRegistrationStatusMessage", true)
            }
            fragment.viewModel.navigateToRegistrationStatus(bundle)
        }
    } else {
        val bundle = Bundle().apply {
            putSerializable("DETAILS", details)
            putString("status", "pendingOutletProfile")
        }
        fragment.viewModel.navigateToOutletProfile(bundle)
    }
}

/*
 * Routes the user by the fetched customer details, hiding the progress indicator in every branch.
 * With no company record it opens registration. If the first company's status is "1" it shows a
 * blocking account-activation dialog and logs out; any other status opens the registration-status
 * screen.
 */
package com.mobile.gro247.newux.view.cart

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.binding.AccountActivationDialogBinding
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.ViewClickDispatcher3
import com.mobile.gro247.model.login.CustomerDetails

internal class InitCustomerDetailHandler(private val newux: BaseCartViewFragmentNEWUX) {

    suspend operator fun invoke(details: CustomerDetails) = with(newux) {

        val companyDetails = details.company_details
        // Null or empty company_details both count as no outlet profile yet.
        if (companyDetails.isNullOrEmpty()) {

            newux.setProgressVisible(false)
            val bundle = Bundle()
            bundle.putSerializable("DETAILS", details)
            bundle.putString("status", "pendingOutletProfile")
            viewModel.openRegistration(bundle)

        } else {
            newux.setProgressVisible(false)
            // Only the first company entry's status is checked.
            if (companyDetails.first().status == "1") {
                newux.mDialogView = AccountActivationDialogBinding.inflate(layoutInflater).root
                newux.alertDialog = AlertDialog.Builder(requireActivity()).setView(newux.mDialogView).create()
                newux.alertDialog?.show()
                newux.alertDialog?.window?.let { it.attributes.windowAnimations = 0 }
                newux.alertDialog?.setCancelable(false)
                // The token revoke and local logout run while the non-cancelable dialog is
                // showing, so the user can only go on through its login button; the stored user id
                // becomes "0".
                viewModel.callRevokeCustomerToken()
                preferences.logoutClear()
                preferences.saveUserId("0")
                newux.mDialogView.findViewById<AppCompatButton>(ViewIds.btnLogin)
                    .setOnClickListener(ViewClickDispatcher3(newux, 6))
            } else {
                val bundle = Bundle()
                bundle.putSerializable("DETAILS", details)
                bundle.putString(
                    "status",
                    "pendingForApproval"
                )
                bundle.putBoolean(
                    "isVisibleRegistrationStatusMessage",
                    true
                )
                viewModel.openRegistrationStatus(bundle)
            }
        }
    }
}

/*
 * Routes this screen by the customer's account state. With company details, the first entry's
 * status decides: "1" ends the session behind a blocking activation dialog, and any other value
 * opens the registration status as pending approval. Without them, the registration screen opens
 * unless a join request is pending.
 */
package com.mobile.gro247.newux.view.productcard

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.mobile.gro247.ViewIds
import com.mobile.gro247.model.login.CustomerDetails
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.gro247.coordinators.newux.ProductCardCoordinatorDestinations
import app.binding.AccountActivationDialogBinding
import logging.Logger

internal fun ProductCardActivityNEWUX.handleCustomerDetails(list: CustomerDetails){

    if(!list.company_details.isNullOrEmpty()) {
        // Only the first company entry is read: "1" takes the activation path, while values such
        // as "0" or "2" go to pending approval.
        if (list.company_details.first().status == "1") {
            val pdpaccountActivationbinding = AccountActivationDialogBinding.inflate(layoutInflater)
            val dialogView = pdpaccountActivationbinding.root
            val builder = AlertDialog.Builder(this).setView(dialogView)
            dialog = builder.create()
            dialog?.show()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back presses and outside taps leave it open and the login button
            // is the only way out.
            dialog?.setCancelable(false)
            // The token revoke and the clearing of stored data run as soon as the dialog appears,
            // not when the button is tapped.
            getViewModel().callRevokeCustomerToken()
            preferences.logoutClear()
            preferences.saveUserId("0")


            val logIn = dialogView.findViewById<AppCompatButton>(ViewIds.btnLogin)
            // The shared click dispatcher's case for this screen, taken in (the dispatcher stays
            // out until every screen it names compiles).
            logIn.setOnClickListener {
                dialog?.dismiss()
                Freshchat.resetUser(this)
                preferences24.setUpdateNotification(true)
                if (preferences24.isFOSLogin()) {
                    viewModel.setEventValue(viewModel.navigationEvent, ProductCardCoordinatorDestinations.PDP_FOS_LANDING_PAGE)
                } else {
                    viewModel.navigateToForceLogin()
                }
                finish()
            }
        } else {
            try {
                val bundle = Bundle()
                bundle.putString("status", "pendingForApproval")
                bundle.putSerializable("DETAILS", list)
                getViewModel().navigateToRegistrationStatus(bundle)
            } catch (e: Exception) {
                // A failure is only logged, so no navigation follows.
                Logger.logException(e, "$this", " Email Login Resposne %s")

            }
        }
    }else{

        // The match ignores case. "Pending" skips navigation, while null, empty or "approved"
        // opens the registration screen.
        if(list.joinRequestStatus.isNullOrEmpty() || (list.joinRequestStatus.equals("pending",true)).not()){
            val data=Bundle()
            data.putSerializable("DETAILS",list)
            data.putString("status","pendingOutletProfile")
            getViewModel().navigateToRegistrationScreen(data)
        }

    }
}

/*
 * Clickable text span that routes the user from the business profile screen according to
 * activity.profileState, passing a Bundle through the static
 * MyBusinessProfileCoordinatorDestinations.bundle and posting a destination event on the view
 * model. In both branches the bundle is assigned before the event is set.
 */
package com.mobile.gro247.view.accountmanagement

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.gro247.coordinators.MyBusinessProfileCoordinatorDestinations

class RegistrationStatusSpan(private val activity: MyBusinessProfileActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (activity.profileState.equals("pendingOutletProfile")) {
            val status = activity.profileState
            val bundle = Bundle()
            bundle.putString("status", status)
            MyBusinessProfileCoordinatorDestinations.bundle = bundle
            activity.viewModel.setEventValue(activity.viewModel.destinations,
                MyBusinessProfileCoordinatorDestinations.COMPLETE_OUTLET_REGISTRATION)
        } else if (activity.profileState.equals("pendingForApproval")) {
            // This branch sends companyStatus, not profileState, and navigates only when
            // customerDetails is non-null; otherwise nothing is posted.
            val verificationStatus = activity.companyStatus
            activity.customerDetails?.let {
                val bundle = Bundle()
                bundle.putString("status", verificationStatus)
                bundle.putSerializable(
                    "DETAILS",
                    it
                )
                MyBusinessProfileCoordinatorDestinations.bundle = bundle
                activity.viewModel.setEventValue(activity.viewModel.destinations,
                    MyBusinessProfileCoordinatorDestinations.REGISTRATION_STATUS_SCREEN)
            }
        }
        // Reached in every case, so the activity closes even when neither state matches.
        activity.finish()
    }

}

/*
 * On a retry message, re-enables the place-order button and, for on-behalf-of-retailer logins, the
 * dialog's proceed button. It then hides progress, toasts the message and reports it to the view
 * model as a place-order error.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.AppUtils2

class RetryStateObserver(
    private val activity: ReviewOrderActivityNewUx
) {
    fun invoke(value: String) {// Handle retry and update UI accordingly
        activity.binding.placeOrderBtn.isEnabled = true
        activity.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)

        val preferences = activity.preference
        // Both statuses are matched exactly; any other status leaves the proceed button unchanged.
        if (preferences.getUserLoggedAsStatus().equals("fos_behalf_of_retailer") || preferences.getUserLoggedAsStatus().equals("agent_behalf_of_retailer")) {
            activity.alertDialog?.findViewById<Button>(ViewIds.button_proceed)?.isEnabled = true

            activity.alertDialog?.findViewById<Button>(ViewIds.button_proceed)?.setBackgroundResource(R.drawable.rounded_allowaccess)
        }
        activity.showProgress(false)
        AppUtils2.showShortToast(activity, value)
        activity.viewModel.trackPlaceOrderError(value)
    }
}

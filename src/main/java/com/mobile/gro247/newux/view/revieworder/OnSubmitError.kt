/*
 * Restores the review screen after a failed order submit. It re-enables the place-order button
 * and, for on-behalf users, the dialog's proceed button. It then hides the spinner and shows and
 * tracks the message.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.ActivityHelper
import com.mobile.gro247.utility.preferences.Preferences

internal suspend fun ReviewOrderActivityNewUxVI.onSubmitError(msg: String) {
    binding.placeOrderBtn.isEnabled = true
    binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
    val preference: Preferences = this.preference
    if (preference.userLoggedAsStatus == "fos_behalf_of_retailer" || preference.userLoggedAsStatus == "agent_behalf_of_retailer") {
        (alertDialogView?.findViewById<Button>(ViewIds.button_proceed))?.isEnabled = true
        alertDialogView?.findViewById<Button>(ViewIds.button_proceed)
            ?.setBackgroundResource(R.drawable.rounded_allowaccess)
    }
    showProgress(false)
    ActivityHelper.showShortToast(this, msg)
    viewModel.trackPlaceOrderError(msg)

    // The return to the cart depends on this exact substring of the server text.
    if (msg.contains("Quantity requested is not available, please add valid items in cart to place an order")) {
        viewModel.navigateToCart()
    }

}

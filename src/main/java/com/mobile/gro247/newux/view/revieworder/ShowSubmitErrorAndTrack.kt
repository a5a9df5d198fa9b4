/*
 * Resets the screen after a failed submit and records the message through
 * viewModel.trackPlaceOrderError. For the two on-behalf login statuses, it also re-enables and
 * restyles the alert dialog's proceed button, since those users confirm through the dialog.
 */
package com.mobile.gro247.newux.view.revieworder

import android.widget.Button
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.showShortToast

fun ReviewOrderActivityNewUxPH.showSubmitErrorAndTrack(message: String) {
    binding.placeOrderBtn.apply {
        isEnabled = true
        setBackgroundResource(R.drawable.rounded_allowaccess)
    }
    val preference = preferences
    // For any other login status, only the main place-order button is restored.
    if (preference.getUserLoggedAsStatus() == "fos_behalf_of_retailer" || preference.getUserLoggedAsStatus() == "agent_behalf_of_retailer") {
        alertDialog?.findViewById<Button>(ViewIds.button_proceed)?.isEnabled = true
        alertDialog?.findViewById<Button>(ViewIds.button_proceed)
            ?.setBackgroundResource(R.drawable.rounded_allowaccess)
    }
    setProgressVisible(false)
    showShortToast(message)
    viewModel.trackPlaceOrderError(message)
}

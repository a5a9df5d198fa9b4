/*
 * Runs on each edit of the PIN field: it resets the cell background, copies the text into
 * pendingMessage, and acts only once exactly six characters are entered. Users acting on behalf of
 * a retailer go straight to the cancel confirmation. Any other user has the retailer mobile and
 * the PIN sent to the view model for validation.
 */
package com.mobile.gro247.view.deliverycart

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

class FosPinTextWatcher(private val activity: OrderDetailsActivity) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        activity.dialogRetailerVerificationBinding?.pinView?.setItemBackground(
            activity.getDrawable(
                R.drawable.round_corner_otp_stroke_bg
            )
        )

        //check pin is not empty
        activity.pendingMessage = activity.dialogRetailerVerificationBinding.pinView
            .text.toString()

        // Empty input stops here; lengths one to five only restyle the cells.
        if (activity.pendingMessage.isNullOrEmpty()) return

        if (activity.pendingMessage?.length == 6) {
            val pin = activity.pendingMessage
            val preferences = activity.preferences
            // users acting on behalf of a retailer skip the server-side OTP check
            if (preferences.userLoggedAsStatus == "fos_behalf_of_retailer" ||
                preferences.userLoggedAsStatus == "agent_behalf_of_retailer"
            ) {
                activity.dialog?.dismiss()
                activity.showCancelConfirmDialog()
            } else {
                // Both `!!` assertions throw if fosRetailerMobile or the PIN is null.
                activity.viewModel.validateOtpCheck(
                    activity.preferences.fosRetailerMobile!!,
                    pin!!
                )
            }

            activity.dialog?.dismiss()
        }
    }
}

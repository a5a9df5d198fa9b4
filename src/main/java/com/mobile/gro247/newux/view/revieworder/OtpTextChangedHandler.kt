/*
 * Runs on each text change in the OTP dialog's pin field: it restyles the field and copies its
 * text into the activity's priceText. Once that text is six characters long, it starts order
 * placement and closes the dialog.
 */
package com.mobile.gro247.newux.view.revieworder

import android.text.Editable
import android.text.TextWatcher
import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

class OtpTextChangedHandler(
    private val activity: ReviewOrderActivityNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(otpVerificationTextWatcher: TextWatcher, text: Editable) {
        activity.alertDialog?.findViewById<PinView>(ViewIds.pinView)
            ?.setItemBackground(
                activity.getDrawable(R.drawable.round_corner_otp_stroke_bg))
        activity.priceText = activity.alertDialog?.findViewById<PinView>(ViewIds.pinView)?.text.toString()

        // Check if the entered OTP has exactly 6 digits
        if (!activity.priceText.isNullOrEmpty() && activity.priceText.length == 6) {
            // Progress is shown before placeOrder is called, and the dialog is dismissed only
            // after the call returns.
            activity.showProgress(true)
            activity.placeOrder(activity.priceText)
            activity.alertBox.dismiss()

        }
    }
}

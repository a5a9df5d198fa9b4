/*
 * Reads the OTP from the dialog's PinView on each change and stores it in deliveryNotes. Once it
 * holds exactly six characters, it shows progress, places the order with that OTP and dismisses
 * the dialog.
 */
package com.mobile.gro247.newux.view.revieworder

import com.chaos.view.PinView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds

fun ReviewOrderActivityNewUxPH.onOtpTextChanged(){
            alertDialog?.findViewById<PinView>(ViewIds.pinView)
                ?.setItemBackground(getDrawable(R.drawable.round_corner_otp_stroke_bg))
            deliveryNotes =
                alertDialog?.findViewById<PinView>(ViewIds.pinView)?.text.toString()
            if (!deliveryNotes.isNullOrEmpty()) {
                if (deliveryNotes.length == 6) {
                    setProgressVisible(true)
                    placeOrderWithOtp(otpCode = deliveryNotes)
                    alertBox.dismiss()
                }
            }
}

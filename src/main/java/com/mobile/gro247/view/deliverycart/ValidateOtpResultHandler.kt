/*
 * Handles the OTP validation result by hiding the loader and closing the PIN dialog first.
 */
package com.mobile.gro247.view.deliverycart

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.login.ValidateOtpResponse
import com.mobile.gro247.utility.AppUtils2

class ValidateOtpResultHandler(private val activity: OrderDetailsActivity) {
    operator fun invoke(response: ValidateOtpResponse) {
        activity.setLoaderVisible(false)
        activity.dialog?.dismiss()
        // Only the exact string "true" opens the cancel confirmation; any other value, or null at
        // any nesting level, shows the invalid-OTP toast.
        if (response.data?.data?.response == "true") {
            activity.showCancelConfirmDialog()
        } else {
            AppUtils2.showLongToast(
                activity,
                activity.getString(R.string.invalid_otp_error)
            )
        }
    }
}

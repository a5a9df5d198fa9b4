/*
 * Hides the progress indicator, then shows the given OTP error message as a short toast.
 */
package com.mobile.gro247.newux.view.otp

import com.mobile.gro247.utility.AppUtils2 as CommonUtils

internal class OtpErrorMessageObserver(private val activity: NewUXOtpActivity) {
    suspend operator fun invoke(s: String) {
        activity.showProgress(false)
        CommonUtils.showShortToast(activity, s)
    }
}

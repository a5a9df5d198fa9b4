/*
 * On an error message, re-enables the place-order button with its active background, hides the
 * progress indicator and shows the message as a short toast.
 */
package com.mobile.gro247.newux.view.revieworder

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2

class ErrorStateObserver(
    private val activity: ReviewOrderActivityNewUx
) {
    fun invoke(value: String) {// Handle error and update UI accordingly
        activity.binding.placeOrderBtn.isEnabled = true
        activity.binding.placeOrderBtn.setBackgroundResource(R.drawable.rounded_allowaccess)
        activity.showProgress(false)
        AppUtils2.showShortToast(activity, value)
    }
}

/*
 * On each change of the mobile number, requests an OTP when the view model accepts the number.
 * Otherwise it hides footerLayout, shows labelOne and marks the field in error. isOtpSent is
 * cleared in both branches.
 */
package com.mobile.gro247.view.registration

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class MobileNumberWatcher(private val activity: EmployeeRegistrationActivity) :
    (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        val mobileNumber = activity.binding.etMobileNo.text.toString()
        if (activity.viewModel.isValidMobileNumber(mobileNumber)) {
            activity.isOtpSent = false
            activity.setProgressVisible(true)
            // A leading zero is added before the request, so "912345678" is sent as "0912345678".
            val modifiedNumber = "0$mobileNumber"
            activity.viewModel.requestOTP(modifiedNumber)
        } else {
            activity.isOtpSent = false
            activity.binding.footerLayout.visibility = View.GONE
            activity.binding.labelOne.visibility = View.VISIBLE
            activity.markErrorField(activity.binding.etMobileNo)
        }
    }
}

/*
 * Watches the OTP field and submits the code once exactly six characters are present, showing
 * progress first. A new user with no url goes to mobile OTP validation. Otherwise
 * initValidateOTPApi is called with the url's last path segment, or with an empty string when
 * there is no url.
 */
package com.mobile.gro247.newux.view.otp

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher

class OtpCodeTextWatcher(private val activity: NewUXOtpActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = s.toString()
        // the binding has to be initialized before input is handled
        activity.binding

        // Any other length does nothing, so a seven-character paste is never submitted.
        if (input.length == 6) {
            activity.showProgress(true)
            if (activity.isNewUser && activity.url.isNullOrEmpty()){
                // The number is the second space-separated token of searchText: for "x 123" it is
                // "123". Text with no space throws.
                val mobileNumber = activity.searchText.split(" ")[1]
                activity.viewModel.performMobileOtpValidation(mobileNumber,input)

            }else{
                if (!activity.url.isNullOrEmpty()){
                    activity.resultUri = Uri.parse(activity.url)
                }
                activity.viewModel.initValidateOTPApi(activity.searchText.split(" ")[1], input,
                    if(activity.url.isNullOrEmpty()) "" else activity.resultUri!!.lastPathSegment!!)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}

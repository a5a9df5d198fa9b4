/*
 * Makes the countdown text in FOSVerifyOTPFragment clickable and underlined: a click disables the
 * text and asks the shared view model to check the mobile number again.
 */
package com.mobile.gro247.view.fos.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gro247.mobileapp.vn.R

class ResendSpan(private val fragment: FOSVerifyOTPFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.binding.resendText.setTextColor(fragment.requireContext().getColor(R.color.grey))
        fragment.binding.resendText.isEnabled=false
        // The fragment observes the resulting mobileAvailableEvent and restarts the timer with the
        // new expiry.
        fragment.viewModel.performMobileAvailability(fragment.viewModel.mobileNumber)
        fragment.binding.resendText.setTextColor(fragment.requireContext().getColor(R.color.darkest_black))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Customize the appearance of the ClickableSpan
        ds.color = fragment.requireContext().getColor(R.color.darkest_black)
        ds.isUnderlineText = true
    }
}

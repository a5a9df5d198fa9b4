/*
 * Rechecks the captcha entry on each text change, sets the continue button's enabled state from
 * it, then restyles the button to match. A non-empty entry that differs from the activity's
 * captchaText shows the error and disables the button. An equal six-character entry hides the
 * error, enables the button and clears the activity's shouldRetry flag. Any other entry leaves the
 * button disabled.
 */
package com.mobile.gro247.newux.view.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.gro247.mobileapp.vn.R
import app.binding.ActivityLoginUxNewuxTrBinding

class OtpTextWatcher(
    private val activity: NewUX_MobileLoginActivityTR,
    private val binding: ActivityLoginUxNewuxTrBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (activity.binding.captchaEdit.getText().toString().length > 0) {

            // The match is exact string equality, so a partial entry, such as the first 3 of 6
            // captcha characters, counts as a mismatch and shows the error while the user is still
            // typing.
            if (activity.binding.captchaEdit.getText().toString()
                    .equals(activity.captchaText.toString()) == false
            ) {
                activity.binding.captchaError.visibility = View.VISIBLE
                activity.binding.continueButton.isEnabled = false
            } else if (activity.binding.captchaEdit.getText().toString().length == 6) {

                activity.binding.captchaError.visibility = View.GONE
                activity.binding.continueButton.isEnabled = true
                activity.shouldRetry = false
            } else {
                activity.binding.continueButton.isEnabled = false
            }
        } else {
            // An empty field never shows the error.
            activity.binding.captchaError.visibility = View.GONE
            if (activity.binding.captchaEdit.getText().toString().length == 6) {

                activity.binding.captchaError.visibility = View.GONE
                activity.binding.continueButton.isEnabled = true
                activity.shouldRetry = false
            } else {
                activity.binding.continueButton.isEnabled = false
            }
        }

        // The background, text colour and arrow read isEnabled back, so these calls must stay
        // after the branches that set it.
        binding.continueButton.setBackgroundResource(
            if (binding.continueButton.isEnabled)
                R.drawable.rounded_allowaccess
            else R.drawable.rounded_disabledbutton
        )
        binding.continueButton.setTextColor(
            activity.getColor(
                if (binding.continueButton.isEnabled) R.color.new_white else R.color.zipcodeguide
            )
        )
        // Arguments are left, top, right, bottom; 0 leaves a slot without a drawable.
        binding.continueButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (binding.continueButton.isEnabled) R.drawable.ic_white_right_arrow else R.drawable.ic_grey_rightarrow,
            0
        )
    }


    override fun afterTextChanged(s: Editable) {}
}

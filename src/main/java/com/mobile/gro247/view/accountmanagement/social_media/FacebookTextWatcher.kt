/*
 * Re-validates the Facebook field of AccountSocialMediaActivity after each edit, but only when the
 * store config enables Facebook. It maps the trimmed text onto the activity's reset, valid or
 * error field states.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class FacebookTextWatcher(val activity: AccountSocialMediaActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        with(activity) {
            // A null storeConfigData or a false flag leaves the field untouched, whatever was
            // typed.
            if (storeConfigData?.facebook == true) {
                // Whitespace-only input counts as empty and resets the field instead of flagging
                // an error.
                if (binding.etFacebook.text.toString().trim().isEmpty()) {
                    resetFieldState(binding.etFacebook, binding.tlFacebook, R.drawable.ic_facebook)
                } else if (Patterns.EMAIL_ADDRESS.matcher(binding.etFacebook.text.toString().trim()).matches()) {
                    // Reached when the trimmed text matches the email-address pattern.
                    showFieldValid(binding.etFacebook, binding.tlFacebook, R.drawable.ic_facebook)
                } else {
                    showFieldError(
                        binding.tlFacebook,
                        getString(R.string.social_media_facebook_error),
                        binding.etFacebook,
                        R.drawable.ic_facebook
                    )
                }
            }
        }
    }
}

/*
 * Validates the Facebook field of the social media registration fragment after each edit, but only
 * when the store config enables Facebook. Each edit moves the field into a reset, valid or error
 * state through the fragment's helpers.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class FacebookTextWatcher(val fragment:SocialMediaRegistrationFragmentNewUx) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val b = fragment.binding
        // A null config or a disabled flag leaves the field untouched.
        if (fragment.storeConfigItems?.facebook == true) {
            if (b.etFacebook.text.toString().trim().isEmpty()) {
                fragment.resetFieldState(
                    b.etFacebook,
                    b.tlFacebook,
                    R.drawable.ic_facebook
                )
            } else if (b.etFacebook.text.toString().trim().matches(Patterns.EMAIL_ADDRESS.toRegex())
            ) {
                fragment.showFieldValid(
                    b.etFacebook,
                    b.tlFacebook,
                    R.drawable.ic_facebook
                )
            } else {
                fragment.showFieldError(
                    b.tlFacebook,
                    fragment.getString(R.string.social_media_facebook_error),
                    b.etFacebook,
                    R.drawable.ic_facebook
                )
            }
        }
    }
}

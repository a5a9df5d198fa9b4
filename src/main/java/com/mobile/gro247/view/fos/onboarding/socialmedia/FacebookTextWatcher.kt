/*
 * Validates the Facebook field of FosSociaMediaActivity after each edit, but only when the store
 * config's facebook flag is true. An empty or whitespace-only value resets the field, a value
 * matching Android's email-address pattern is marked valid, and anything else shows the Facebook
 * error string. The activity's helpers then decide whether the submit button stays enabled.
 */
package com.mobile.gro247.view.fos.onboarding.socialmedia

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class FacebookTextWatcher(val activity: FosSociaMediaActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.apply {
            binding.apply {
                if (storeConfigItems?.facebook == true) {

                    if (binding.firstInput.text.toString().trim().isNullOrEmpty()) {
                        resetFieldState(
                            firstInput,
                            firstInputLayout,
                            R.drawable.ic_facebook
                        )
                    } else if (Patterns.EMAIL_ADDRESS.matcher(binding.firstInput.text.toString().trim())
                            .matches()
                    ) {
                        showFieldValid(
                            firstInput,
                            firstInputLayout,
                            R.drawable.ic_facebook
                        )
                    } else {
                        showFieldError(
                            firstInputLayout,
                            getString(R.string.social_media_facebook_error),
                            firstInput,
                            R.drawable.ic_facebook
                        )
                    }
                }
            }
        }
    }

}

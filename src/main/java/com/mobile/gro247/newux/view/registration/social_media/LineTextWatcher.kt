/*
 * Validates the Line field of the social media registration fragment after each edit, only when
 * the store config enables Line. The field accepts either an email address or a phone-pattern
 * string of exactly the fragment's validationNumber length.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class LineTextWatcher (val fragment:SocialMediaRegistrationFragmentNewUx) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The trimmed text is tested in order: empty resets the field, an email is valid, a phone of
     * the right length is valid, and anything else shows the Line error.
     */
    override fun afterTextChanged(s: Editable?) {
        val b = fragment.binding
        if (fragment.storeConfigItems?.line == true) {
            if (b.etLineNumber.text.toString().trim().isEmpty()) {
                fragment.resetFieldState(
                    b.etLineNumber,
                    b.tlLineNumber,
                    R.drawable.ic_social_line,
                )
            } else if (
                b.etLineNumber.text.toString()
                    .trim().matches(Patterns.EMAIL_ADDRESS.toRegex())
            ) {
                fragment.showFieldValid(
                    b.etLineNumber,
                    b.tlLineNumber,
                    R.drawable.ic_social_line,
                )
            } else if (b.etLineNumber.text.toString().trim().matches(
                    Patterns.PHONE.toRegex()
                ) && b.etLineNumber.text.toString().trim().length == fragment.validationNumber
            ) {
                fragment.showFieldValid(
                    b.etLineNumber,
                    b.tlLineNumber,
                    R.drawable.ic_social_line,

                    )
            } else {
                fragment.showFieldError(
                    b.tlLineNumber,
                    fragment.getString(R.string.social_media_line_error),
                    b.etLineNumber,
                    R.drawable.ic_social_line
                )

            }

        }
    }
}

/*
 * Validates the Line field of AccountSocialMediaActivity after each edit when the store config
 * enables Line. It accepts either an email address or a phone number of exactly whatsappMaxLength
 * characters.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class LineTextWatcher(val activity: AccountSocialMediaActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        with(activity) {
            if (storeConfigData?.line == true) {
                if (binding.etLineNumber.text.toString().trim().isEmpty()) {
                    // Empty or whitespace-only text clears any error and restores the neutral
                    // state.
                    resetFieldState(binding.etLineNumber, binding.tlLineNumber, R.drawable.ic_social_line)
                } else if (Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim())
                        .matches()
                ) {
                    // Email matches are checked first, so a string that fits both patterns is
                    // accepted here.
                    showFieldValid(binding.etLineNumber, binding.tlLineNumber, R.drawable.ic_social_line)
                } else if (Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim()).matches() &&
                    binding.etLineNumber.text.toString().trim().length == whatsappMaxLength
                ) {
                    // The phone branch needs both the phone pattern and an exact length, so a
                    // matching number one character short of whatsappMaxLength falls through to
                    // the error.
                    showFieldValid(binding.etLineNumber, binding.tlLineNumber, R.drawable.ic_social_line)
                } else {
                    showFieldError(
                        binding.tlLineNumber,
                        getString(R.string.social_media_line_error),
                        binding.etLineNumber,
                        R.drawable.ic_social_line
                    )
                }
            }
        }
    }
}

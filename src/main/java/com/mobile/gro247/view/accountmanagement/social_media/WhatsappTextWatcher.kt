/*
 * Validates the WhatsApp field of AccountSocialMediaActivity when the store config enables
 * WhatsApp, showing a valid, error or reset state for the field.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class WhatsappTextWatcher(val activity: AccountSocialMediaActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    /**
     * Runs from onTextChanged rather than afterTextChanged, so the check is made during each
     * change notification. It reads the field text from the binding instead of from the s
     * argument.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(activity) {
            if (storeConfigData?.whatsapp == true) {
                if (binding.etWhatsapp.text.toString().trim().isEmpty()) {
                    // Empty or whitespace-only text resets the field rather than showing an error.
                    resetFieldState(binding.etWhatsapp, binding.tlWhatsapp, R.drawable.ic_whatsapp)
                } else if (Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim())
                        .matches() && binding.etWhatsapp.text.toString().trim().length == whatsappMaxLength
                ) {
                    // Valid only when the trimmed text matches the phone pattern and its length
                    // equals whatsappMaxLength exactly.
                    showFieldValid(binding.etWhatsapp, binding.tlWhatsapp, R.drawable.ic_whatsapp)
                } else {
                    showFieldError(
                        binding.tlWhatsapp,
                        getString(R.string.social_media_whatsapp_error),
                        binding.etWhatsapp,
                        R.drawable.ic_whatsapp
                    )
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) { }
}

/*
 * Validates the Zalo field (bound as etZolo) of AccountSocialMediaActivity after each edit when
 * the store config enables Zalo. It accepts a phone number or an alphanumeric id.
 */
package com.mobile.gro247.view.accountmanagement.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class ZaloTextWatcher(val activity: AccountSocialMediaActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        with(activity) {
            if (storeConfigData?.zalo == true) {
                if (binding.etZolo.text.toString().trim().isEmpty()) {
                    // Empty or whitespace-only text resets the field rather than showing an error.
                    resetFieldState(binding.etZolo, binding.tlZolo, R.drawable.ic_zalo)
                } else if (Patterns.PHONE.matcher(binding.etZolo.text.toString().trim())
                        .matches() && binding.etZolo.text.toString().trim().length == whatsappMaxLength
                ) {
                    // A phone-pattern match of exactly whatsappMaxLength characters is accepted
                    // before the id rule is tried.
                    showFieldValid(binding.etZolo, binding.tlZolo, R.drawable.ic_zalo)
                } else if (binding.etZolo.text.toString().trim()
                        .matches(Regex("[A-Za-z0-9]+")) && binding.etZolo.text.toString().trim().length > 5
                ) {
                    // An alphanumeric Zalo id longer than five characters is also accepted
                    showFieldValid(binding.etZolo, binding.tlZolo, R.drawable.ic_zalo)
                } else {
                    // Reached when neither rule holds: for example "abcde" fails the length check,
                    // and "ab.cdef" fails the letters-and-digits regex.
                    showFieldError(
                        binding.tlZolo,
                        getString(R.string.social_media_zolo_error),
                        binding.etZolo,
                        R.drawable.ic_zalo
                    )
                }
            }
        }
    }
}

/*
 * Validates the WhatsApp field of the social media registration fragment while the user types,
 * only when the store config enables WhatsApp. The only valid input is a phone-pattern string
 * whose trimmed length equals the fragment's validationNumber.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class WhatsappTextWatcher(val fragment: SocialMediaRegistrationFragmentNewUx) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Unlike the other watchers here, validation runs in onTextChanged rather than
     * afterTextChanged. The text has already changed at that point, so reading etWhatsapp sees the
     * new value.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val b = fragment.binding
        if (fragment.storeConfigItems?.whatsapp == true) {
            if (b.etWhatsapp.text.toString().trim().isEmpty()) {
                fragment.resetFieldState(
                    b.etWhatsapp,
                    b.tlWhatsapp,
                    R.drawable.ic_whatsapp
                )
            } else if (b.etWhatsapp.text.toString().trim().matches(
                    Patterns.PHONE.toRegex()
                ) && b.etWhatsapp.text.toString().trim().length == fragment.validationNumber
            ) {
                fragment.showFieldValid(
                    b.etWhatsapp,
                    b.tlWhatsapp,
                    R.drawable.ic_whatsapp
                )
            } else {
                fragment.showFieldError(
                    b.tlWhatsapp,
                    fragment.getString(R.string.social_media_whatsapp_error),
                    b.etWhatsapp,
                    R.drawable.ic_whatsapp
                )
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

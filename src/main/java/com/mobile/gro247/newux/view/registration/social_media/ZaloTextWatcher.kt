/*
 * Validates the Zalo field (the etZolo and tlZolo views) of the social media registration fragment
 * after each edit, only when the store config enables Zalo. The field accepts either a phone
 * number or an alphanumeric user name.
 */
package com.mobile.gro247.newux.view.registration.social_media

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class ZaloTextWatcher(val fragment:SocialMediaRegistrationFragmentNewUx) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The first matching branch wins. With a validationNumber of 10, "1234567" fails the phone
     * length test but then matches the alphanumeric rule with length 7, so it is still shown as
     * valid.
     */
    override fun afterTextChanged(s: Editable?) {
        val b = fragment.binding
        if (fragment.storeConfigItems?.zalo == true) {
            if (b.etZolo.text.toString().trim().isEmpty()) {
                fragment.resetFieldState(
                    b.etZolo,
                    b.tlZolo,
                    R.drawable.ic_zalo
                )
            } else if (
                b.etZolo.text.toString().trim().matches(Patterns.PHONE.toRegex()) &&
                b.etZolo.text.toString().trim().length
                == fragment.validationNumber
            ) {
                fragment.showFieldValid(
                    b.etZolo,
                    b.tlZolo,
                    R.drawable.ic_zalo
                )
            } else if (b.etZolo.text.toString().trim().matches("[A-Za-z0-9]+".toRegex()) &&
                b.etZolo.text.toString().trim().length > 5
            ) {
                // Alphanumeric user names longer than five characters are accepted too
                fragment.showFieldValid(
                    b.etZolo,
                    b.tlZolo,
                    R.drawable.ic_zalo
                )
            } else {
                // Reached by names of five or fewer characters, such as "ab12", by text containing
                // spaces or symbols, and by phone strings of the wrong length that contain
                // separators, such as "123-456".
                fragment.showFieldError(
                    b.tlZolo,
                    fragment.getString(R.string.social_media_zolo_error),
                    b.etZolo,
                    R.drawable.ic_zalo
                )

            }

        }
    }
}

/*
 * Validates the Zalo field after each edit, only when the store config's zalo flag is true. An
 * empty trimmed value resets the field. A value is accepted if it matches Android's phone pattern
 * with exactly whatsappMaxLength characters, or else if it is letters and digits only and longer
 * than five characters. Anything else shows the Zalo error.
 */
package com.mobile.gro247.view.fos.onboarding.socialmedia

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

class ZaloTextWatcher(val activity: FosSociaMediaActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.apply {
            binding.apply {
                if (storeConfigItems?.zalo == true) {

                    if (binding.fourthInput.text.toString().trim().isNullOrEmpty()) {
                        resetFieldState(
                            fourthInput,
                            fourthInputLayout,
                            R.drawable.ic_zalo
                        )
                    } else if (Patterns.PHONE.matcher(binding.fourthInput.text.toString().trim())
                            .matches() && binding.fourthInput.text.toString().trim().length == whatsappMaxLength
                    ) {
                        showFieldValid(
                            fourthInput,
                            fourthInputLayout,
                            R.drawable.ic_zalo
                        )
                    } else {
                        // The fallback accepts, for example, "abc123" (6 characters) but rejects
                        // "abc12" (5), and rejects any value containing spaces, "+" or
                        // punctuation.
                        if (binding.fourthInput.text.toString().trim()
                                .matches("[A-Za-z0-9]+".toRegex()) && binding.fourthInput.text.toString().trim().length > 5
                        ) {
                            showFieldValid(
                                fourthInput,
                                fourthInputLayout,
                                R.drawable.ic_zalo
                            )
                        } else {
                            showFieldError(
                                fourthInputLayout,
                                getString(R.string.social_media_zolo_error),
                                fourthInput,
                                R.drawable.ic_zalo
                            )
                        }
                    }
                }
            }
        }
    }

}

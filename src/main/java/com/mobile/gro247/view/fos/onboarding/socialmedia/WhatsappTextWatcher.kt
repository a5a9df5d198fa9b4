/*
 * Checks the WhatsApp number field on the social-media onboarding screen as the user types, and
 * only when the store configuration turns WhatsApp on. Blank input returns the field to neutral. A
 * phone-pattern match of the exact expected length marks it valid, and anything else shows the
 * WhatsApp error through the activity's helpers.
 */
package com.mobile.gro247.view.fos.onboarding.socialmedia

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

/**
 * Text watcher for the WhatsApp number field.
 *
 * The number is valid when it matches Patterns.PHONE and has the expected length.
 */
class WhatsappTextWatcher(private val activity: FosSociaMediaActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The check runs in onTextChanged, where the EditText already holds the changed text. The
     * callback's own arguments are ignored and the text is read again from the binding.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = activity.binding
        val storeConfigItems = activity.storeConfigItems

        // A null configuration counts as turned off and leaves the field untouched.
        if (storeConfigItems?.whatsapp == true) {
            when {
                binding.etWhatsapp.text.toString().trim().isEmpty() -> {
                    activity.resetFieldState(
                        binding.etWhatsapp,
                        binding.tlWhatsapp,
                        R.drawable.ic_whatsapp
                    )
                }

                // Length is measured after trimming, so spaces at either end don't count, but
                // spaces or dashes inside the number that Patterns.PHONE allows do count toward
                // activity.whatsappMaxLength.
                Patterns.PHONE.matcher(binding.etWhatsapp.text.toString().trim())
                    .matches() && binding.etWhatsapp.text.toString().trim().length == activity.whatsappMaxLength -> {
                    activity.showFieldValid(
                        binding.etWhatsapp,
                        binding.tlWhatsapp,
                        R.drawable.ic_whatsapp
                    )
                }

                else -> {
                    // This branch covers every non-blank value that is not a phone match of the
                    // right length, including a valid number that is too short.
                    activity.showFieldError(
                        binding.tlWhatsapp,
                        activity.getString(R.string.social_media_whatsapp_error),
                        binding.etWhatsapp,
                        R.drawable.ic_whatsapp
                    )
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}

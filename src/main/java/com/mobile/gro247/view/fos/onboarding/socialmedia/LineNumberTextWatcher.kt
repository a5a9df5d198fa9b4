/*
 * Checks the LINE entry on the social-media onboarding screen after each edit. It reads the text
 * through the activity's binding and not from the Editable it is given. It runs only when the
 * store configuration turns LINE on. Each edit ends in one of three states, set by the activity's
 * resetFieldState, showFieldValid or showFieldError, and each of them uses the LINE icon.
 */
package com.mobile.gro247.view.fos.onboarding.socialmedia

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.gro247.mobileapp.vn.R

/**
 * Text watcher for the LINE number field.
 *
 * The field accepts either an e-mail address or a phone number of the expected length.
 */
class LineNumberTextWatcher(private val activity: FosSociaMediaActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * By the time afterTextChanged runs, the text is already committed, so binding.etLineNumber
     * holds the new value and the editable argument is not needed.
     */
    override fun afterTextChanged(editable: Editable?) {
        val binding = activity.binding
        val storeConfigItems = activity.storeConfigItems

        // A null storeConfigItems counts as turned off, because null == true is false, and the
        // field is then left as it is.
        if (storeConfigItems?.line == true) {
            when {
                // Every check trims the text first, so input made only of spaces returns the field
                // to its neutral state instead of showing an error.
                binding.etLineNumber.text.toString().trim().isEmpty() -> {
                    activity.resetFieldState(
                        binding.etLineNumber,
                        binding.tlLineNumber,
                        R.drawable.ic_social_line
                    )
                }

                // The e-mail check comes first, so a valid address is accepted whatever its
                // length.
                Patterns.EMAIL_ADDRESS.matcher(binding.etLineNumber.text.toString().trim()).matches() -> {
                    activity.showFieldValid(
                        binding.etLineNumber,
                        binding.tlLineNumber,
                        R.drawable.ic_social_line
                    )
                }

                // A phone number must match the pattern and its trimmed length must equal
                // activity.whatsappMaxLength exactly; if that were 10, "0912345678" would pass and
                // "091234567" would fall to the error branch.
                Patterns.PHONE.matcher(binding.etLineNumber.text.toString().trim()).matches() &&
                        binding.etLineNumber.text.toString().trim().length == activity.whatsappMaxLength -> {
                    activity.showFieldValid(
                        binding.etLineNumber,
                        binding.tlLineNumber,
                        R.drawable.ic_social_line
                    )
                }

                else -> {
                    // Any other non-blank text shows the LINE error message.
                    activity.showFieldError(
                        binding.tlLineNumber,
                        activity.getString(R.string.social_media_line_error),
                        binding.etLineNumber,
                        R.drawable.ic_social_line
                    )
                }
            }
        }
    }
}

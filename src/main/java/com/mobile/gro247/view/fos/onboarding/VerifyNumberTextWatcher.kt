/*
 * Runs the activity's validatePhoneNumber on every text change; the before and after callbacks do
 * nothing.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher

// Validates the phone number whenever its text changes.
class VerifyNumberTextWatcher(
    private val activity: FOSVerifyNumber
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Validation runs on each edit, deletions included, not only once input is finished.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.run {
            validatePhoneNumber()
        }
    }
}

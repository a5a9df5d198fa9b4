/*
 * Runs on every change to the password field: it shows the field's end icon and passes the full
 * current text to the view model for validation.
 */
package com.mobile.gro247.view.resetpassword

import android.text.Editable
import android.text.TextWatcher

class PasswordValidationWatcher(private val activity: SetUpPasswordActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.passwordLayout.setEndIconVisible(true)
        val viewModel = activity.viewModel
        // If s is null, toString() yields the text "null", so validation always receives a string.
        viewModel.validatePassword(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

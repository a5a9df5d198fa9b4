/*
 * Keeps the set-password submit button in step with typing: on each change it calls
 * activity.updateSubmitButton with both fields trimmed, and the before and after callbacks do
 * nothing.
 */
package com.mobile.gro247.newux.view.setpassword

import android.text.Editable
import android.text.TextWatcher

class PasswordMatchWatcher(
    private val activity: NewUXSetPasswordActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.apply {
            val password = passwordEdit.text.toString().trim()
            val conPassword = confirmPasswordEdit.text.toString()

            activity.updateSubmitButton(password, conPassword.trim())
        }
    }
}

/*
 * Shows the end icon of the confirm-password field on any text change; the hooks before and after
 * the change do nothing.
 */
package com.mobile.gro247.view.resetpassword

import android.text.Editable
import android.text.TextWatcher

class PasswordEndIconWatcher (private val activity: SetUpPasswordActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
       //Not in use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding.confirmPasswordLayout.setEndIconVisible(true)
    }

    override fun afterTextChanged(s: Editable?) {
        //Not in use
    }
}

/*
 * Posts InputStatus.EMPTY to the view model's passwordStatus when the password field gains focus
 * while still empty; losing focus, or focusing a non-empty field, posts nothing.
 */
package com.mobile.gro247.view.accountmanagement

import android.view.View
import app.binding.ActivitySetEmailBinding
import com.mobile.gro247.viewmodel.accountmanagement.InputStatus

class SetEmailPasswordFocusListener(private val activity: SetEmailActivity, private val binding: ActivitySetEmailBinding) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val viewModel = activity.setEmailViewModel
        val passwordInput = binding.passwordEditText.text.toString()
        if (hasFocus && passwordInput.isEmpty())
            viewModel.setEventValue(viewModel.passwordStatus, InputStatus.EMPTY)
    }
}

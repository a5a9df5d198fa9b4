/*
 * The watcher checks the new password after every edit and reports each rule to the view model's
 * validation flow. On each change it posts five events in a fixed order: length, uppercase,
 * lowercase, digit, then special character. Each event is either an error or a success, so
 * listeners get a full status on every keystroke.
 */
package com.mobile.gro247.view.fos

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.coordinators.ResetPasswordValidation
import java.util.regex.Pattern

class PasswordTextWatcher(val activity: FOSResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val password = editable.toString()
        // Eight or more characters passes, e.g. a 7-character entry posts LENGTH_ERROR.
        if (password.length < 8) {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.LENGTH_ERROR)
        } else {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.LENGTH_SUCCESS)
        }
        // Pattern.matches must match the whole input, so the leading and trailing .* let the
        // letter appear anywhere, e.g. "abc1" gives UPPERCASE_ERROR.
        val uppercase = Pattern.matches(".*[A-Z].*", password)
        if (!uppercase) {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.UPPERCASE_ERROR)
        } else {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.UPPERCASE_SUCCESS)
        }
        val lowercase = Pattern.matches(".*[a-z].*", password)
        if (!lowercase) {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.LOWERCASE_ERROR)
        } else {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.LOWERCASE_SUCCESS)
        }
        val number = Pattern.matches(".*\\d.*", password)
        if (!number) {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.NUMBER_ERROR)
        } else {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.NUMBER_SUCCESS)
        }
        // Only the listed symbols count as special; the final - in the class is literal, and \$
        // escapes Kotlin's string template.
        val splChar = Pattern.matches(".*[!@#\$%^&*+=?-].*", password)
        if (!splChar) {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.SPLCHARACTER_ERROR)
        } else {
            activity.locationViewModel.setEventValue(activity.locationViewModel.validationFlow, ResetPasswordValidation.SPLCHARACTER_SUCCESS)
        }
    }
}

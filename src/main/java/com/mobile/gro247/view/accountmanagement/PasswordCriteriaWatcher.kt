/*
 * Validates the password field on every edit of the set-email screen: it hides a shown
 * empty-password error, stores on the view model whether the whole password meets every rule, then
 * posts one MATCH or MISMATCH event per criterion to passwordCriteria. The five events always go
 * out in the same order: length, uppercase, lowercase, digit, special character.
 */
package com.mobile.gro247.view.accountmanagement

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mobile.gro247.viewmodel.accountmanagement.PasswordCriteria

class PasswordCriteriaWatcher(private val activity: SetEmailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(s: Editable?) {
        // The empty error is hidden once and the flag cleared, so later edits skip this step until
        // the activity sets the flag again.
        if (activity.passwordEmptyShown) {
            activity.binding.setPasswordEmptyError.visibility = View.GONE
            activity.passwordEmptyShown = false
        }
        val setEmailViewModel = activity.setEmailViewModel
        val password = s.toString()
        // True only for 8 to 20 characters with at least one digit, one lowercase letter, one
        // uppercase letter and one of @ # $ %; for example "Abcdef1@" passes, while "abcdef1@"
        // fails for lack of an uppercase letter.
        setEmailViewModel.passwordSubmitted =
            password.matches(Regex("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{8,20})"))
        // Only the lower bound is checked here, so a 21-character password reports LENGTH_MATCH
        // while passwordSubmitted stays false.
        if (password.length >= 8)
            setEmailViewModel.setEventValue(setEmailViewModel.passwordCriteria, PasswordCriteria.LENGTH_MATCH)
        else setEmailViewModel.setEventValue(setEmailViewModel.passwordCriteria, PasswordCriteria.LENGTH_MISMATCH)
        if (password.matches(Regex(".*[A-Z].*")))
            setEmailViewModel.setEventValue(
                setEmailViewModel.passwordCriteria,
                PasswordCriteria.UPPERCASE_CHAR_MATCH
            )
        else setEmailViewModel.setEventValue(
            setEmailViewModel.passwordCriteria,
            PasswordCriteria.UPPERCASE_CHAR_MISMATCH
        )
        if (password.matches(Regex(".*[a-z].*")))
            setEmailViewModel.setEventValue(
                setEmailViewModel.passwordCriteria,
                PasswordCriteria.LOWERCASE_CHAR_MATCH
            )
        else setEmailViewModel.setEventValue(
            setEmailViewModel.passwordCriteria,
            PasswordCriteria.LOWERCASE_CHAR_MISMATCH
        )
        if (password.matches(Regex(".*\\d.*")))
            setEmailViewModel.setEventValue(
                setEmailViewModel.passwordCriteria,
                PasswordCriteria.NUMERIC_CHAR_MATCH
            )
        else setEmailViewModel.setEventValue(
            setEmailViewModel.passwordCriteria,
            PasswordCriteria.NUMERIC_CHAR_MISMATCH
        )
        // This per-criterion set matches the one used for overall validity.
        if (password.matches(Regex(".*[@#\$%].*")))
            setEmailViewModel.setEventValue(
                setEmailViewModel.passwordCriteria,
                PasswordCriteria.SPECIAL_CHAR_MATCH
            )
        else setEmailViewModel.setEventValue(
            setEmailViewModel.passwordCriteria,
            PasswordCriteria.SPECIAL_CHAR_MISMATCH
        )
    }
}

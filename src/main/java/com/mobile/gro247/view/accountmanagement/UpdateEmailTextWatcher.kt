/*
 * Classifies the new email text on each edit and posts one EmailValidation result: EMPTY, EXISTS
 * when it equals the activity's emailId, otherwise VALID or INVALID by a local regex.
 */
package com.mobile.gro247.view.accountmanagement

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.viewmodel.accountmanagement.EmailValidation
import java.util.regex.Pattern

class UpdateEmailTextWatcher(private val activity: UpdateEmailActivity) :TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(s: Editable?) {
            val emailViewModel = activity.viewModel
            val existingEmail = activity.emailId
            val newEmail = s.toString()
            val emailPattern = "[A-Z0-9a-z]+([._-][A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.{1}[A-Za-z]{2,})+"
            val pattern: Pattern = Pattern.compile(emailPattern)
            val matcher = pattern.matcher(newEmail)
            if (newEmail.isEmpty())
                emailViewModel.setEventValue(emailViewModel.emailValidation, EmailValidation.EMPTY)
            else if (existingEmail == newEmail)
                emailViewModel.setEventValue(emailViewModel.emailValidation, EmailValidation.EXISTS)
            else emailViewModel.setEventValue(emailViewModel.emailValidation, if (matcher.matches()) EmailValidation.VALID else EmailValidation.INVALID)
        }
    }

/*
 * Checks the email field on every edit: it hides a shown input error, records in emailSubmitted
 * whether the text matches PatternsCompat.EMAIL_ADDRESS, and posts VALID to emailStatus on a
 * match.
 */
package com.mobile.gro247.view.accountmanagement

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.util.PatternsCompat
import com.mobile.gro247.viewmodel.accountmanagement.InputStatus

class SetEmailTextWatcher(private val activity: SetEmailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(s: Editable?) {
        if (activity.emailErrorShown) {
            activity.binding.setEmailInputError.visibility = View.GONE
            activity.emailErrorShown = false
        }
        val setEmailViewModel = activity.setEmailViewModel
        val input = s.toString()
        setEmailViewModel.emailSubmitted = PatternsCompat.EMAIL_ADDRESS.matcher(input).matches()
        // No event is posted for a non-matching address, so emailStatus keeps its last value while
        // emailSubmitted turns false.
        if (setEmailViewModel.emailSubmitted)
            setEmailViewModel.setEventValue(setEmailViewModel.emailStatus, InputStatus.VALID)
    }
}

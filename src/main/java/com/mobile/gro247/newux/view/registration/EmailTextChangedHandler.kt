/*
 * Validates the email field on each text change. Earlier errors are cleared, then the text is
 * checked against the view model's email pattern. The field is then marked invalid with its error
 * shown, or valid with a check icon.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible

internal class EmailTextChangedHandler(
    private val fragment: BasicInfoRegistrationFragmentTrNewUx
) : (TextWatcher, Editable) -> Unit {
    /**
     * Reads the text from the binding rather than from the editable that is passed in.
     */
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        fragment.clearErrors()
        val layout = fragment.binding.inputLayoutEmail
        val editText = fragment.binding.inputEmail
        val email = fragment.binding.inputEmail.text.toString()

        if (!fragment.viewModel.matchesEmailPattern(email)) {
            fragment.setInputError(layout, editText, 0)
            fragment.binding.emailError.visible()
        } else {
            fragment.setInputValid(layout, editText, R.drawable.ic_registration_check)
            fragment.binding.emailError.gone()
        }
    }
}

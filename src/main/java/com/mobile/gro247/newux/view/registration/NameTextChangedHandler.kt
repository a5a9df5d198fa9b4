/*
 * Validates the name field on each text change. Errors are cleared first. Blank text then fails,
 * and text matching the shared special-character pattern fails with the numerals message. Anything
 * else is marked valid with a check icon.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AddressUtils
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible

internal class NameTextChangedHandler(
    private val fragment: BasicInfoRegistrationFragmentTrNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, editable: Editable) {
        fragment.clearErrors()
        val layout = fragment.binding.inputLayoutName
        val editText = fragment.binding.inputName
        val errorText = fragment.binding.firstNameError

        // The text is trimmed first, so text made only of spaces counts as blank.
        if (fragment.viewModel.isBlank(editText.text.trim().toString())) {
            fragment.setInputError(layout, editText, 0)
            errorText.visible()
        } else {
            // find() flags a match anywhere in the text, so one matching character is enough to
            // fail the field.
            if (AddressUtils.specialCharPattern.matcher(editText.text.toString()).find()) {
                fragment.setInputError(layout, editText, 0)
                errorText.text = "" + fragment.getString(R.string.numerals_are_not_allowed)
                errorText.visible()
            } else {
                fragment.setInputValid(layout, editText, R.drawable.ic_registration_check)
                errorText.gone()
            }
        }
    }
}

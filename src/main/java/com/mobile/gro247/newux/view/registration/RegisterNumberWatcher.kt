/*
 * Checks the registration number as it is typed. A length of 10 or 11 characters counts as well
 * formed. A new value of that length goes to the fragment's validateRegisterNumber, while one
 * equal to the view model's verified number is marked valid at once with no second check. Any
 * other length shows the register-number error. Every path ends by refreshing the submit button.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

import com.gro247.mobileapp.vn.R

class RegisterNumberWatcher(val fragment: SelectDocumentRegistrationFragmentTrNewUx) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // This is set on every change and is true only at exactly 10 characters, so an
        // 11-character number clears it.
        fragment.isTaxOfficeSelected = s.toString().length == 10
        when {
            s.toString().length == 10 || s.toString().length == 11 -> {
                val input = s.toString()
                if (input != fragment.viewModel.verifiedRegisterNumber) {
                    s?.trim()
                    fragment.validateRegisterNumber(s.toString())

                } else {
                    fragment.isCallbackRequested = true
                    // The cast assumes the fragment is hosted by MobileRegistrationActivityNewUx
                    // and throws in any other activity.
                    val parentActivity = fragment.activity as MobileRegistrationActivityNewUx
                    parentActivity.markFieldValid(
                        fragment.binding.layoutDocumentItem1.inputLayoutName,
                        fragment.binding.layoutDocumentItem1.registerNumber,
                        fragment.binding.layoutDocumentItem1.registerNumberError
                    )
                    fragment.updateSubmitButton()
                }

            }
            else -> {
                fragment.binding.layoutDocumentItem1.registerNumberError.text = fragment.getString(R.string.register_number_error)
                val parentActivity = fragment.activity as MobileRegistrationActivityNewUx
                parentActivity.showFieldError(
                    fragment.binding.layoutDocumentItem1.inputLayoutName,
                    fragment.binding.layoutDocumentItem1.registerNumber,
                    0,
                    fragment.binding.layoutDocumentItem1.registerNumberError
                )
                fragment.updateSubmitButton()
            }
        }
    }



    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * Address-form watcher that lets submission proceed only once the second field holds exactly five
 * characters.
 */
package com.mobile.gro247.view.fos.onboarding

import android.text.Editable
import android.text.TextWatcher
import app.binding.AddressFormBinding

class PostalCodeWatcher(
    private val binding: AddressFormBinding,
    private val activity: FOSConfirmDetailsActivity
) : (TextWatcher, Editable) -> Unit {

    override fun invoke(watcher: TextWatcher, text: Editable) {
        // Reads the field from the binding, not the passed Editable: "1234" disables submit, while
        // "12345" runs validateForm.
        if (binding.secondEditText.text.toString().length == 5) {
            activity.validateForm()
        } else {
            activity.disableSubmitButton()
        }
    }
}

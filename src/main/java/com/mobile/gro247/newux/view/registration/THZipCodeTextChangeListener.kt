/*
 * Validates the zip code field after each edit and then refreshes the submit button. A blank field
 * always shows the error. A non-blank field shows the error when AddressUtils.digitPattern finds a
 * match in its text, and is marked valid otherwise.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.utility.AddressUtils

class THZipCodeTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        val viewZipCode = fragment.binding.viewZipCode
        val zipEditText = fragment.binding.etZipCode
        val zipCodeError = fragment.binding.zipCodeError
        val zipCodePattern = AddressUtils.digitPattern
        when {
            !fragment.viewModel.isBlank(fragment.binding.etZipCode.text.toString()) -> {
                // find() succeeds on a match anywhere in the text, not only on the whole string.
                // The 0 passed to showFieldError sits where the city field passes its dropdown
                // drawable.
                if (zipCodePattern.matcher(zipEditText.text.toString()).find()) {
                    (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                        viewZipCode,
                        zipEditText,
                        0,
                        zipCodeError
                    )
                } else {
                    (fragment.activity as MobileRegistrationActivityNewUx).markFieldValid(
                        viewZipCode,
                        zipEditText,
                        zipCodeError
                    )
                }
            }
            else -> (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                viewZipCode,
                zipEditText,
                0,
                zipCodeError
            )
        }
        // This runs on every path, so the button state follows each zip code change.
        fragment.updateSubmitButtonState()
    }
}

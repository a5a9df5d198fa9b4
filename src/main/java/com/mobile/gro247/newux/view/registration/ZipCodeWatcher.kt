/*
 * Validates the zip code field on each text change. It either marks the field valid through the
 * hosting registration activity or shows an error with no icon (resource id 0). The Next button
 * state is refreshed afterwards.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.mobile.gro247.utility.AddressUtils

internal class ZipCodeWatcher(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function2<TextWatcher, Editable, Unit> {
    override fun invoke(textWatcher: TextWatcher, editable: Editable) {
        val layout = fragment.binding.viewZipCode
        val input = fragment.binding.etZipCode
        val error = fragment.binding.zipCodeError
        if (!fragment.viewModel.isBlank(input.text.toString())) {
            // Acceptance needs both conditions. First, find() must get no hit for
            // AddressUtils.digitPattern anywhere in the text. Second, the length clause must hold;
            // because && binds tighter than ||, it reads as (length 4 and the prefix test) or
            // length 5.
            if (!AddressUtils.digitPattern.matcher(input.text.toString()).find()
                && (input.text.toString().length == 4 && "viup".startsWith(
                    "ph",
                    true
                ) || input.text.toString().length == 5)
            ) {
                (fragment.activity as MobileRegistrationActivityNewUx).markFieldValid(
                    layout,
                    input,
                    error
                )
            } else {
                (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                    layout,
                    input,
                    0,
                    error
                )
            }
        } else {
            (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                layout,
                input,
                0,
                error
            )
        }
        // This runs after every change, valid or not, so the button always reflects the field's
        // latest state.
        fragment.updateNextButtonState()
    }
}

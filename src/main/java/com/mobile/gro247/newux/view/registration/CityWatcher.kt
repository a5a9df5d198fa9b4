/*
 * Validates the city field on each text change. A non-blank entry that exactly matches one of the
 * fragment's subDistrictNames is marked valid through the hosting registration activity. Anything
 * else gets the error style with the dropdown-arrow icon. The Next button state is refreshed
 * either way.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

internal class CityWatcher(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function2<TextWatcher, Editable, Unit> {
    override fun invoke(textWatcher: TextWatcher, editable: Editable) {
        val layout = fragment.binding.viewCity
        val input = fragment.binding.spinnerCity
        val error = fragment.binding.cityError
        // Blankness is tested on the trimmed text but membership on the raw text, so a name typed
        // with a trailing space fails unless the list holds it that way.
        if (!fragment.viewModel.isBlank(input.text.toString().trim()) && fragment.subDistrictNames.contains(
                input.text.toString()
            )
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
                R.drawable.ic_dropdown_arrow_down,
                error
            )
        }
        fragment.updateNextButtonState()
    }
}

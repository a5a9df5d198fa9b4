/*
 * Validates the city dropdown after each text change. The field is marked in error, with a
 * down-arrow drawable, unless its text is non-blank and exactly matches an entry in the fragment's
 * cityNames; otherwise it is marked valid.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

class THCityTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        val viewCity = fragment.binding.viewCity
        val spinnerCity = fragment.binding.spinnerCity
        val cityError = fragment.binding.cityError
        when {
            // Blankness is checked on trimmed text, but the cityNames lookup uses the text as
            // typed.
            fragment.viewModel.isBlank(spinnerCity.text.trim().toString()) || !fragment.cityNames.contains(
                spinnerCity.text.toString()
            ) -> (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                viewCity,
                spinnerCity,
                R.drawable.ic_dropdown_arrow_down,
                cityError
            )
            else -> (fragment.activity as MobileRegistrationActivityNewUx).markFieldValid(
                viewCity,
                spinnerCity,
                cityError
            )
        }
        // This runs after both branches, so the submit button always reflects the latest city
        // result.
        fragment.updateSubmitButtonState()
    }
}

/*
 * Text-change callback for the city field: it marks the field valid or shows its error, then
 * refreshes the finish button.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher
import com.gro247.mobileapp.vn.R

internal class CityTextChangeHandler(private val fragment: AddressRegistrationFragmentNewUx) : (TextWatcher, Editable) -> Unit {
    override fun invoke(child: TextWatcher, s: Editable) {
        val cityLayout = fragment.binding.viewCity
        val cityEditText = fragment.binding.spinnerCity
        val error_city = fragment.binding.cityError

        // The field is valid only when the trimmed text is non-blank and the untrimmed text is
        // itself in subDistrictNames, so "A " fails when the list holds only "A".
        if (!fragment.viewModel.isBlank(cityEditText.text.trim().toString()) && fragment.subDistrictNames.contains(
                cityEditText.text.toString()
            )
        ) {
            (fragment.activity as MobileRegistrationActivityNewUx).markFieldValid(
                cityLayout,
                cityEditText,
                error_city
            )

        } else {
            (fragment.activity as MobileRegistrationActivityNewUx).showFieldError(
                cityLayout,
                cityEditText,
                R.drawable.ic_dropdown_arrow_down,
                error_city
            )
        }
        // This runs on both branches so the button follows the latest field state.
        fragment.updateFinishButton()
    }

}

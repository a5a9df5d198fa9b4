/*
 * Revalidates the municipality dropdown on every text change through validateDropdownField,
 * passing its container view, spinner and error label from the fragment's binding.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

class THMunicipalityTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        validateDropdownField(
            fragment,
            fragment.binding.viewMunicipality,
            fragment.binding.spinnerMunicipality,
            fragment.binding.municipalityError
        )
    }
}

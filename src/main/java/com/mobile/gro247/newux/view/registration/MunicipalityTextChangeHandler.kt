/*
 * Text-change callback for the municipality field that, like the district handler, passes its own
 * layout, input and error view to validateAddressInput.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

internal class MunicipalityTextChangeHandler(private val fragment: AddressRegistrationFragmentNewUx) : (TextWatcher, Editable) -> Unit {
    /**
     * Both callback arguments are ignored, and only the bound views are read.
     */
    override fun invoke(child: TextWatcher, s: Editable) {
        val municipalityLayout = fragment.binding.viewMunicipality
        val municipalityEditText = fragment.binding.spinnerMunicipality
        val errorMessageTextView = fragment.binding.municipalityError

        AddressRegistrationFragmentNewUx.validateAddressInput(
            fragment,
            municipalityLayout,
            municipalityEditText,
            errorMessageTextView
        )

    }
}

/*
 * Text-change callback for the district field that hands its layout, input and error view to the
 * fragment's shared validateAddressInput.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

internal class DistrictTextChangeHandler(private val fragment: AddressRegistrationFragmentNewUx) : (TextWatcher, Editable) -> Unit {
    override fun invoke(child: TextWatcher, s: Editable) {
        val districtLayout = fragment.binding.viewDistrict
        val districtEditText = fragment.binding.spinnerDistrict
        val errorMessageTextView = fragment.binding.districtError

        // Every outcome for this field is decided there, not here.
        AddressRegistrationFragmentNewUx.validateAddressInput(
            fragment,
            districtLayout,
            districtEditText,
            errorMessageTextView
        )

    }
}

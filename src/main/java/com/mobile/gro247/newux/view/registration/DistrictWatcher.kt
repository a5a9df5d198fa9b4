/*
 * Revalidates the district dropdown on each text change by passing its container, input and error
 * views to the fragment's shared validateAndShowError. Both callback arguments go unused.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

internal class DistrictWatcher(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function2<TextWatcher, Editable, Unit> {
    override fun invoke(textWatcher: TextWatcher, editable: Editable) {
        PHAddressRegistrationFragmentNewUx.validateAndShowError(fragment, fragment.binding.viewDistrict, fragment.binding.spinnerDistrict, fragment.binding.districtError)
    }
}

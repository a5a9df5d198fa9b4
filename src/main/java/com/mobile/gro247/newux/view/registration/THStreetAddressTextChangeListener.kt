/*
 * Revalidates the street address text field on every edit through validateTextField, using the
 * viewShopAddress container and the shopAddressError label from the binding.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

class THStreetAddressTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        validateTextField(
            fragment,
            fragment.binding.viewShopAddress,
            fragment.binding.etStreetAddress,
            fragment.binding.shopAddressError
        )
    }
}

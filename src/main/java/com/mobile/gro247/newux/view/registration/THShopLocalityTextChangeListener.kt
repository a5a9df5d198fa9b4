/*
 * Revalidates the shop locality text field on every edit through validateTextField, passing its
 * container view, edit text and error label from the fragment's binding.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

class THShopLocalityTextChangeListener(
    private val fragment: THAddressRegistrationFragmentNewUx
) : (TextWatcher, Editable) -> Unit {
    override fun invoke(watcher: TextWatcher, s: Editable) {
        validateTextField(
            fragment,
            fragment.binding.viewShopLocality,
            fragment.binding.etShopLocality,
            fragment.binding.shopLocalityError
        )
    }
}

/*
 * Text-change callback for the street address input, shown in the shop address layout, that routes
 * its views through the fragment's shared validateAddressInput check.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

internal class ShopAddressTextChangeHandler(private val fragment: AddressRegistrationFragmentNewUx) : (TextWatcher, Editable) -> Unit {
    override fun invoke(child: TextWatcher, s: Editable) {
        val shopAddressLayout = fragment.binding.viewShopAddress
        val shopAddressEditText = fragment.binding.etStreetAddress
        val errorMessageTextView = fragment.binding.shopAddressError

        // The validation rules for this field live in that shared function.
        AddressRegistrationFragmentNewUx.validateAddressInput(
            fragment,
            shopAddressLayout,
            shopAddressEditText,
            errorMessageTextView
        )
    }
}

/*
 * Text-change callback for the zip code field that runs no validation of its own, so each edit
 * only makes the fragment re-evaluate its finish button.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

internal class ZipCodeTextChangeHandler(private val fragment: AddressRegistrationFragmentNewUx) : (TextWatcher, Editable) -> Unit {
    override fun invoke(child: TextWatcher, s: Editable) {
        val zipCodeLayout = fragment.binding.viewZipCode
        val zipCodeEditText = fragment.binding.etZipCode
        val errorMessageTextView = fragment.binding.zipCodeError

        fragment.updateFinishButton()
    }
}

/*
 * Recomputes the fragment's submit button after each text change in the field it watches;
 * beforeTextChanged and onTextChanged do nothing.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

public final class TrDocumentTextWatcher implements TextWatcher {
    public final SelectDocumentRegistrationFragmentTrNewUx fragment;

    public TrDocumentTextWatcher(SelectDocumentRegistrationFragmentTrNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int i = SelectDocumentRegistrationFragmentTrNewUx.DEFAULT_ZERO;
        // Called after the Editable already holds the new text, so updateSubmitButton sees the
        // field's current value.
        fragment.updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }
}

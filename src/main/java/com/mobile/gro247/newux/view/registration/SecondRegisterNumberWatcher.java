/*
 * Validates the registration number for the second document type as it is typed, working with the
 * fragment through its textChanged, numberVerified and formattedNumber fields. onTextChanged marks
 * an edit, and afterTextChanged validates only marked edits. In the branch where the two literals
 * compare equal, the number must both match the pattern and have a 17-character formattedNumber.
 * Otherwise validation goes to the fragment's validateRegistrationNumber.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class SecondRegisterNumberWatcher implements TextWatcher {
    public final SelectDocumentRegistrationFragmentNewUx fragment;

    public SecondRegisterNumberWatcher(SelectDocumentRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.textChanged) {
            if (StringsKt.equals("viup", "th", true)) {
                fragment.textChanged = false;
                CharSequence input = (s != null) ? StringsKt.trim((CharSequence) s) : null;
                // Index 1 means documentTypes needs at least two entries, or get throws.
                String pattern = fragment.documentTypes.get(1).getRegister_number_validation();

                // A null Editable is checked as the text "null", and find() accepts a partial
                // match unless the pattern is anchored.
                if (Pattern.compile(pattern).matcher(String.valueOf(input)).find()) {
                    fragment.clearRegistrationNumberError();
                    // Only a 17-character formattedNumber reaches the view model; any other length
                    // shows the error even though the pattern matched.
                    if (fragment.formattedNumber.length() == 17) {
                        fragment.getViewModel().setUpdating(true);
                        fragment.getViewModel().setRegistrationNumber(fragment.formattedNumber);
                    } else {
                        fragment.showRegistrationNumberError();
                    }
                } else {
                    fragment.showRegistrationNumberError();
                }
            } else {
                SelectDocumentRegistrationFragmentNewUx.validateRegistrationNumber(
                        fragment,
                        (s != null) ? StringsKt.trim((CharSequence) s) : null,
                        fragment.documentTypes.get(1).getRegister_number_validation()
                );
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Leave this method empty as you are not using it.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.textChanged = true;
        if (StringsKt.equals("viup", "th", true)) {
            fragment.numberVerified = false;
            SelectDocumentRegistrationFragmentNewUx.formatDocumentNumber(fragment, s);
        }
    }
}

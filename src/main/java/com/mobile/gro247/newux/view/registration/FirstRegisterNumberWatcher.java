/*
 * Validates the registration number for the first document type as it is typed, sharing the
 * textChanged and numberVerified flags with the fragment. onTextChanged marks each edit, and
 * afterTextChanged acts only on marked edits. When the two literals compare equal ignoring case,
 * the number is checked here: it must match the pattern and formattedNumber must be exactly 17
 * characters long. Otherwise the check is handed to the fragment's validateRegistrationNumber.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class FirstRegisterNumberWatcher implements TextWatcher {
    public final SelectDocumentRegistrationFragmentNewUx fragment;

    public FirstRegisterNumberWatcher(SelectDocumentRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only edits flagged by onTextChanged are checked, and this branch clears the flag at
        // once.
        if (fragment.textChanged) {
            if (StringsKt.equals("viup", "th", true)) {
                fragment.textChanged = false;
                CharSequence input = (s != null) ? StringsKt.trim((CharSequence) s) : null;
                // Index 0 ties this watcher to the first document type, so documentTypes needs at
                // least one entry or get throws.
                String pattern = fragment.documentTypes.get(0).getRegister_number_validation();

                // A null Editable becomes the text "null" through String.valueOf. find() accepts a
                // partial match unless the pattern is anchored.
                if (Pattern.compile(pattern).matcher(String.valueOf(input)).find()) {
                    fragment.clearRegistrationNumberError();
                    // A pattern match alone is not enough: formattedNumber must be exactly 17
                    // characters before the view model receives it, and any other length shows the
                    // error.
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
                        fragment.documentTypes.get(0).getRegister_number_validation()
                );
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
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

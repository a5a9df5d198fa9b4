/*
 * Checks the second document number as it is typed and enables or disables the fragment's next
 * action. onTextChanged marks the edit, clears numberVerified and hands the text to
 * formatDocumentNumber. afterTextChanged validates a marked edit when the literal comparison
 * holds, clearing the mark first. The pattern comes from the second document type and falls back
 * to exactly 13 digits when the list, the entry or its validation is null.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.model.registration.DocumentTypes;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class THPHSecondDocumentWatcher implements TextWatcher {
    public final THPHSelectDocumentRegistrationFragmentNewUx fragment;

    public THPHSecondDocumentWatcher(THPHSelectDocumentRegistrationFragmentNewUx fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.textChanged = true;
        fragment.numberVerified = false;
        THPHSelectDocumentRegistrationFragmentNewUx.formatDocumentNumber(fragment, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.textChanged && kotlin.text.StringsKt.equals("viup", "th", true)) {
            fragment.textChanged = false;
            CharSequence input = (s != null) ? kotlin.text.StringsKt.trim((CharSequence) s) : null;
            ArrayList<DocumentTypes> documentTypeList = fragment.documentTypes;
            // Fallback pattern when the document type carries no validation
            String pattern = "^[0-9]{13,13}$";
            if (documentTypeList != null) {
                // get(1) needs at least two entries; a shorter list throws instead of falling
                // back.
                DocumentTypes documentType = documentTypeList.get(1);
                if (documentType != null) {
                    String validation = documentType.getRegister_number_validation();
                    if (validation != null) pattern = validation;
                }
            }

            // With the fallback, 13 digits pass, while 12 digits or any letter fail and disable
            // next. A null Editable is checked as the text "null".
            if (Pattern.compile(pattern).matcher(String.valueOf(input)).find()) {
                fragment.enableNextOnValidNumber();
                // Next is enabled on a match but disabled again unless formattedNumber is exactly
                // 17 characters, the only length sent to the view model.
                if (fragment.formattedNumber.length() == 17) {
                    fragment.getViewModel().setUpdating(true);
                    fragment.getViewModel().setRegistrationNumber(fragment.formattedNumber);
                } else {
                    fragment.disableNextOnInvalidNumber();
                }
            } else {
                fragment.disableNextOnInvalidNumber();
            }
        }
    }
}

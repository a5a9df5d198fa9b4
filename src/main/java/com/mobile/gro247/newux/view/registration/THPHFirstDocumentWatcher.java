/*
 * Checks the first document number as it is typed and turns the fragment's next action on or off.
 * onTextChanged marks every edit, clears numberVerified and passes the text to the fragment's
 * formatDocumentNumber. afterTextChanged then validates once per marked edit when the literal
 * comparison holds. The pattern comes from the first document type and falls back to 13 letters or
 * digits when the list, the entry or its validation is null.
 */
package com.mobile.gro247.newux.view.registration;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.model.registration.DocumentTypes;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class THPHFirstDocumentWatcher implements TextWatcher {
    public final THPHSelectDocumentRegistrationFragmentNewUx fragment;

    public THPHFirstDocumentWatcher(THPHSelectDocumentRegistrationFragmentNewUx fragment) {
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
        // TextWatcher calls onTextChanged before afterTextChanged, so whatever
        // formatDocumentNumber updates is in place for the check that follows.
        THPHSelectDocumentRegistrationFragmentNewUx.formatDocumentNumber(fragment, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.textChanged && kotlin.text.StringsKt.equals("viup", "th", true)) {
            fragment.textChanged = false;
            CharSequence input = (s != null) ? kotlin.text.StringsKt.trim((CharSequence) s) : null;
            ArrayList<DocumentTypes> documentTypeList = fragment.documentTypes;
            // Fallback pattern when the document type carries no validation
            String pattern = "^[a-zA-Z0-9]{13,13}$";
            // Each null along the way keeps the fallback pattern, but get(0) on an empty list
            // throws.
            if (documentTypeList != null) {
                DocumentTypes documentType = documentTypeList.get(0);
                if (documentType != null) {
                    String validation = documentType.getRegister_number_validation();
                    if (validation != null) pattern = validation;
                }
            }
            // With the fallback, for example, "AB12345678901" (13 characters) passes, while 12
            // characters or a symbol fail and disable next.
            if (Pattern.compile(pattern).matcher(String.valueOf(input)).find()) {
                fragment.enableNextOnValidNumber();
                // A match enables next first, then a formattedNumber that is not exactly 17
                // characters disables it again; only 17 characters reach the view model.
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

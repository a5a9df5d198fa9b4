/*
 * Validates the registration number typed into the business document upload sheet against a
 * letters-and-digits pattern or the rule of the first document type. onTextChanged flags the sheet
 * as edited, turns submission off and has the sheet reformat the text into
 * formattedDocumentNumber. afterTextChanged consumes that flag, matches the trimmed text, and
 * shows or clears the registration number error. The view model is updated only when the match
 * succeeds and the formatted value has exactly 17 characters.
 */
package com.mobile.gro247.view.accountmanagement.documentupload;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.model.registration.DocumentTypes;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class BusinessDocumentNumberWatcher implements TextWatcher {
    public final BusinessDocumentUploadBottomsheet sheet;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        sheet.isImageSelected = true;
        sheet.isSubmitEnabled = false;
        BusinessDocumentUploadBottomsheet.formatDocumentNumber(sheet, s);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (sheet.isImageSelected) {
            if (StringsKt.equals("viup", "th", true)) {
                sheet.isImageSelected = false;
                // Fallback pattern of exactly 13 ASCII letters or digits, so "AB12345678901"
                // passes while 12 characters or a hyphen fails.
                String er = "^[a-zA-Z0-9]{13,13}$";
                ArrayList<DocumentTypes> types = sheet.documentTypes;
                if (types != null) {
                    // Index 0 is read here, unlike the digits watcher, which reads the second
                    // entry.
                    DocumentTypes documentType = types.get(0);
                    if (documentType != null) {
                        String validation = documentType.getRegister_number_validation();
                        if (validation != null) er = validation;
                    }
                }
                Pattern ep = Pattern.compile(er);
                Matcher em = ep.matcher(String.valueOf(editable == null ? null : StringsKt.trim((CharSequence) editable)));
                if (!em.find()) {
                    sheet.showRegistrationNumberError();
                } else {
                    sheet.clearRegistrationNumberError();
                    // A match alone is not enough: a formatted value of any length other than 17
                    // brings the error back.
                    if (sheet.formattedDocumentNumber.length() == 17) {
                        sheet.getViewModel().setDocumentNumberValid(true);
                        sheet.getViewModel().setDocumentNumber(sheet.formattedDocumentNumber);

                    } else {
                        sheet.showRegistrationNumberError();
                    }
                }

            }
        }

    }

    public BusinessDocumentNumberWatcher(BusinessDocumentUploadBottomsheet sheet) {
        this.sheet = sheet;
    }
}

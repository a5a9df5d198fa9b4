/*
 * Validates the registration number typed into the business document upload sheet. onTextChanged
 * flags the sheet as edited, turns submission off and has the sheet reformat the text into
 * formattedDocumentNumber. afterTextChanged then consumes that flag, matches the trimmed text
 * against a pattern, and shows or clears the registration number error. The view model gets the
 * formatted number, marked valid, only when the pattern matches and the formatted value is exactly
 * 17 characters long.
 */
package com.mobile.gro247.view.accountmanagement.documentupload;

import android.text.Editable;
import android.text.TextWatcher;

import com.mobile.gro247.model.registration.DocumentTypes;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class BusinessDocumentDigitsWatcher implements TextWatcher {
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
                // Fallback pattern of exactly 13 digits, so "1234567890123" passes while a
                // 12-digit or lettered entry fails; the document type's own rule replaces it when
                // present.
                String er = "^[0-9]{13,13}$";
                ArrayList<DocumentTypes> types = sheet.documentTypes;
                if (types != null) {
                    // The second document type's rule is read here, so the list must hold at least
                    // two entries.
                    DocumentTypes documentType = types.get(1);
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

    public BusinessDocumentDigitsWatcher(BusinessDocumentUploadBottomsheet sheet) {
        this.sheet = sheet;
    }
}

/*
 * Watches the document number field: each edit sets the fragment's upload and callback flags and
 * writes a dash-grouped copy of the text to fragment.documentName. Validation against the first
 * document type's rule runs only after a change, and only while its guard holds.
 */
package com.mobile.gro247.newux.view.registration

import android.text.Editable
import android.text.TextWatcher

class TaxNumberTextWatcher(
    private val fragment: SelectDocumentRegistrationFragmentTrNewUx
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // When this runs it resets hasUploadedImage first, so later edits set it again in
        // onTextChanged.
        if (fragment.hasUploadedImage && "viup".equals("th", true)) {
            fragment.hasUploadedImage = false
            s?.let { it.trim() }
            // documentTypes must be non-empty, since index 0 is read directly.
            SelectDocumentRegistrationFragmentTrNewUx.validateRegisterNumber(
                fragment,
                fragment.documentTypes[0].register_number_validation
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Set on every keystroke, before any formatting.
        fragment.hasUploadedImage = true
        fragment.isCallbackRequested = false

        val formatted = StringBuilder()
        val office = fragment.officeName

        // Inserts a dash at fixed positions of the document number
        if (office == "บัตรประชาชน" ||
            office == "Citizen ID" ||
            office == "ใบทะเบียนพาณิชย์" ||
            office == "Shop Establishment License"
        ) {
            // Dashes go in when the built string, dashes included, reaches length 2, 5, 10 or 14,
            // so the digits fall into groups of 2, 2, 4 and 3 and then the rest; for example,
            // 1234567890123 becomes 12-34-5678-901-23.
            s.toString().forEach { char ->
                if (formatted.length == 2 || formatted.length == 5 ||
                    formatted.length == 10 || formatted.length == 14
                ) {
                    formatted.append("-").append(char)
                } else {
                    formatted.append(char)
                }
            }
        }

        // For any other office the builder stays empty, so documentName is set to an empty string.
        fragment.documentName  = formatted.toString()
    }
}

/*
 * Applies the server's registration-number check to the section of the selected document type. A
 * true status shows the server's message in that section's error text, clears the upload banner
 * flag and disables next. A false status sets the flag, shows the stock valid-number text and
 * enables next.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse

suspend fun THPHSelectDocumentRegistrationFragmentNewUx.handleRegistrationNumberCheck(result: CheckRegistrationNumberResponse) {
    viewModel.setLoading(false)
    // Prints the whole response to standard output.
    println("registrationNumberAvailable-Response::::::$result")
    if (result.data.checkIfRegistrationExists.status) {
        // The banner flag is set before the type check, so it changes even when the selected type
        // matches neither section.
        showUploadBanner = false
        // Thai labels are matched alongside the English ones
        when (selectedDocumentType) {
            "Citizen ID", "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" -> {
                binding.layoutDocumentItem1.errorRegistrationNumber.text = result.data.checkIfRegistrationExists.message
                disableNextOnInvalidNumber()
            }
            "Shop Establishment License", "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" -> {
                binding.layoutDocumentItem2.errorRegistrationNumber.text = result.data.checkIfRegistrationExists.message
                disableNextOnInvalidNumber()
            }
        }
    } else {
        showUploadBanner = true
        // Only the two listed labels per section reach a view. Any other selectedDocumentType
        // leaves the error texts and the next button untouched.
        when(selectedDocumentType){
            "Citizen ID", "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" -> {
                binding.layoutDocumentItem1.errorRegistrationNumber.text =
                    resources.getString(R.string.enter_valid_registration_number)
                enableNextOnValidNumber()
            }
            "Shop Establishment License", "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" -> {
                binding.layoutDocumentItem2.errorRegistrationNumber.text =
                    resources.getString(R.string.enter_valid_registration_number)
                enableNextOnValidNumber()
            }
        }
    }
}

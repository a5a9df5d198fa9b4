/*
 * Applies the server's registration-number check to the sheet. A status of true means the number
 * already exists: submit is disabled and the server's message is shown. A status of false enables
 * submit and clears the error. The message goes to the first or second row according to whether
 * documentType is the Citizen ID or Shop Establishment License label, in either language; any
 * other type changes only isSubmitEnabled.
 */
package com.mobile.gro247.view.accountmanagement.documentupload

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse

suspend fun handleRegistrationNumberResult(
    bottomsheet: BusinessDocumentUploadBottomsheet,
    response: CheckRegistrationNumberResponse) {
    // Loading ends before the result is read, so the spinner stops whatever the outcome.
    bottomsheet.viewModel.setLoading(false)
    System.out.println("registrationNumberAvailable-Response::::::$response")
    response.let {
        if (!it.data.checkIfRegistrationExists.status) {
            bottomsheet.isSubmitEnabled = true
            if (bottomsheet.documentType == "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" ||
                bottomsheet.documentType == "Citizen ID"
            ) {
                // The row's error text is reset to the generic prompt before the error is cleared,
                // so an earlier server message does not stay in the row.
                bottomsheet.binding.firstRow.errorText.text = bottomsheet.requireActivity().resources.getString(R.string.enter_valid_registration_number)
                bottomsheet.clearRegistrationNumberError()
            } else if (bottomsheet.documentType == "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c"
                || bottomsheet.documentType == "Shop Establishment License"
            ) {
                bottomsheet.binding.secondRow.errorText.text = bottomsheet.requireActivity().resources.getString(R.string.enter_valid_registration_number)
                bottomsheet.clearRegistrationNumberError()
            }
        } else {
            bottomsheet.isSubmitEnabled = false

            if (bottomsheet.documentType == "\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19" ||
                bottomsheet.documentType == "Citizen ID"
            ) {
                bottomsheet.binding.firstRow.errorText.text = it.data.checkIfRegistrationExists.message
                bottomsheet.showRegistrationNumberError()
            } else if (bottomsheet.documentType == "\u0e43\u0e1a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c" ||
                bottomsheet.documentType == "Shop Establishment License"
            ) {
                bottomsheet.binding.secondRow.errorText.text = it.data.checkIfRegistrationExists.message
                bottomsheet.showRegistrationNumberError()
            }
        }
    }
}

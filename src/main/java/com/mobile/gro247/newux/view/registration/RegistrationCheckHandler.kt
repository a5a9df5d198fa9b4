/*
 * Applies the registration-number availability check to the VN document step. It sets whether the
 * step may continue and updates the error text of the selected document choice.
 */
package com.mobile.gro247.newux.view.registration

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse

internal fun SelectDocumentRegistrationFragmentNewUx.handleRegistrationCheck(
    it: CheckRegistrationNumberResponse
) {
    viewModel.setLoading(false)

    println("registrationNumberAvailable-Response::::::$it")
    // A true status blocks the step and shows the server's message under the selected choice.
    if (it.data.checkIfRegistrationExists.status) {
        isDocumentStepActive = false
        // The choice is matched by its English or Thai name; any other name changes only
        // isDocumentStepActive.
        when (selectedDocumentType) {
            "Citizen ID", "บัตรประชาชน" -> {
                binding.layoutDocumentItem1.errorText.text = it.data.checkIfRegistrationExists.message
                showRegistrationNumberError()
            }
            "Shop Establishment License", "Gใบทะเบียนพาณิชย์" -> {
                binding.layoutDocumentItem2.errorText.text = it.data.checkIfRegistrationExists.message
                showRegistrationNumberError()
            }
        }
    } else {
        isDocumentStepActive = true
        when (selectedDocumentType) {
            "Citizen ID", "บัตรประชาชน" -> {
                // The default error text is restored before the error is cleared, so a later error
                // shows valid text.
                binding.layoutDocumentItem1.errorText.text =
                    resources.getString(R.string.enter_valid_registration_number)
                clearRegistrationNumberError()
            }
            "Shop Establishment License", "Gใบทะเบียนพาณิชย์" -> {
                binding.layoutDocumentItem2.errorText.text =
                    resources.getString(R.string.enter_valid_registration_number)
                clearRegistrationNumberError()
            }
        }
    }
}

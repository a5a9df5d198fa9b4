/*
 * Handles the registration number availability check. A false status means the number is free, so
 * the field is marked valid and the submit button is refreshed. A true status shows the server's
 * message as the number error.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.CheckRegistrationNumberResponse

fun handleRegistrationNumberResponse(
    fragment: SelectDocumentRegistrationFragmentTrNewUx,
    it: CheckRegistrationNumberResponse
) {
    fragment.viewModel.setLoading(false)
    println("registrationNumberAvailable-Response::::::$it")
    if (!it.data.checkIfRegistrationExists.status) {
        // isCallbackRequested is set to true for a free number. The activity cast throws
        // ClassCastException if the host is not MobileRegistrationActivityNewUx.
        fragment.isCallbackRequested = true

        (fragment.activity as MobileRegistrationActivityNewUx).markFieldValid(
            fragment.binding.layoutDocumentItem1.inputLayoutName,
            fragment.binding.layoutDocumentItem1.registerNumber,
            fragment.binding.layoutDocumentItem1.registerNumberError
        )
        fragment.updateSubmitButton()


    } else {
        fragment.isCallbackRequested = false
        fragment.binding.layoutDocumentItem1.registerNumberError.text =
            it.data.checkIfRegistrationExists.message
        fragment.showRegistrationNumberError()

    }
}

/*
 * Reacts to a saved outlet profile by starting the customer address request. When the response
 * holds inner data, it fills the fragment's pending fields and passes them, together with the
 * form's address, city and detail text, to createCustomerAddress.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

/**
 * After the outlet profile was saved, creates the customer address with the
 * values entered in the form.
 */
internal class OutletProfileResponseHandler(private val fragment: THAddressRegistrationFragmentNewUx) {

    fun handle(
        response: RegistrationAddCompanyResponse
    ) {
        fragment.viewModel.setLoading(false)
        println("OutletProfile-Response::::::$response")
        response.data?.data?.let {
            it.validate
            // These three fields fill positions five to seven of the call below: the fixed "TH",
            // the device id and the zip code.
            fragment.pendingAddress = "TH";
            fragment.pendingMessage = fragment.deviceId;
            fragment.pendingName = fragment.zipCode;
            fragment.viewModel.setLoading(true)
            fragment.viewModel.createCustomerAddress(
                fragment.binding.addressInput.text.toString(),
                ",",
                fragment.addressLines,
                fragment.binding.spinnerCity.text.toString(),
                fragment.pendingAddress,
                fragment.pendingMessage,
                fragment.pendingName,
                fragment.binding.addressDetailInput.text.toString(),
                true,
                ""
            )
        }
    }
}

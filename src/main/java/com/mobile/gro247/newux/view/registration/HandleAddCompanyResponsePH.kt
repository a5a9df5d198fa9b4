/*
 * Reacts to an add-company response on the PH address registration fragment. When the nested data
 * is present, it fills the fragment's address fields and asks the view model to create the
 * customer address. The loading indicator stays on for that request.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

fun PHAddressRegistrationFragmentNewUx.handleAddCompanyResponse(response: RegistrationAddCompanyResponse) {
    viewModel.setLoading(false)
    println("OutletProfile-Response::::::$response")
    // If either data level is null, nothing else happens and loading stays off.
    if (response.data?.data != null) {
        val status = response.data.data.validate
        companyLogo = "TH"
        mobileNumber = customerType
        postCode = postcodeText
        viewModel.setLoading(true)
        // Uses the typed postcode unless it is empty or exactly a comma, so both "" and "," become
        // "0000".
        if (binding.postcode.text.toString() != "," && binding.postcode.text.toString()
                .isNotEmpty()
        ) {
            zipCode = binding.postcode.text.toString()
        } else {
            zipCode = "0000"
        }
        viewModel.createCustomerAddress(
            zipCode,
            "name",
            addressLines,
            binding.spinnerCity.text.toString(),
            companyLogo,
            mobileNumber,
            postCode,
            binding.cityOrDistrict.text.toString(),
            true,
            ""
        )

    }
}

/*
 * Ends the loading state after the company is added. When both nested data levels are present, it
 * sets the country, city and district filters and starts creating the customer address from the
 * form inputs, the stored registrationCode and paddedZipCode, and addressLines.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

fun AddressRegistrationFragmentTrNewUx.handleCompanyAdded(response: RegistrationAddCompanyResponse) {
    viewModel.setLoading(false)
    println("OutletProfile-Response::::::" + response)

    if ( response.data != null  && response.data.data != null ) {
        response.data.data.validate
        // "viup".toUpperCase() gives "VIUP".
        countryFilter = "viup".toUpperCase()
        cityFilter = registrationCode
        districtFilter = paddedZipCode
        // Loading is switched back on because the address request follows, while a missing data
        // object leaves it off.
        viewModel.setLoading(true)
        viewModel.createCustomerAddress(
            firstName = binding.municipalityInput.text.toString(),
            "," ,
            addressLines = addressLines,
            binding.spinnerCity.text.toString(),
            countryFilter,
            cityFilter,
            districtFilter,
            binding.zipCodeInput.text.toString(),
            true,
            "")

    }


}

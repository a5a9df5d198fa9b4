/*
 * Reacts to the outlet profile response by starting address creation, but only when both nested
 * data levels are non-null; otherwise it does nothing.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

fun AddressRegistrationFragmentTrNewUx.handleOutletProfileResponse(result: RegistrationAddCompanyResponse) {
    println("OutletProfile-Response::::::" + result)

    if (result.data != null && result.data.data != null) {
        val customerData = result.data.data
        customerData.validate
        // These fragment fields are set before the request because they are passed to it as
        // arguments.
        municipalityCode = "00000"
        countryFilter = "VN"
        viewModel.setLoading(true)
        // City and region are taken from the spinners' current selections as text, and the
        // default-address flag is passed as true.
        viewModel.createCustomerAddress(
            municipalityCode,
            binding.billingCitySpinner.selectedItem.toString(),
            addressLines,
            " ",
            countryFilter,
            null,
            null,
            binding.billingRegionSpinner.selectedItem.toString(),
            true,
            ""
        )
    }
}
